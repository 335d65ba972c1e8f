package app;

/** A reply of RecordsApi.fetchRecordDetail: one record's details, with the reply's status, code and message. */
public class RecordDetail extends o.BaseResponse {
}
