package app;

/** A reply of ScheduleApi.fetchScheduleSummary: the schedule's summary, with the reply's status, code and message. */
public class ScheduleSummary extends o.BaseResponse {
}
