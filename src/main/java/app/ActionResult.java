package app;

/** The reply of an update, removal or booking read (AccountApi, ScheduleApi): only the reply's status, code and message. */
public class ActionResult extends o.BaseResponse {
}
