package app;

/** A reply of ReportApi.write: the outcome of writing one report, with the reply's status, code and message. */
public class ReportResult extends o.BaseResponse {
}
