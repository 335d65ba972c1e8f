package app;

/** The reply to a submission from the My Health screen: its status, code and message. */
public class MyHealthSubmitResponse extends o.BaseResponse {
}
