package app;

/** A reply of RecordsApi.fetchRecord: one record, with the reply's status, code and message. */
public class RecordResult extends o.BaseResponse {
}
