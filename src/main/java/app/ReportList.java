package app;

/** A reply of ReportApi.read: the report list asked for by cycle position, duration and start offset, with the reply's status, code and message. */
public class ReportList extends o.BaseResponse {
}
