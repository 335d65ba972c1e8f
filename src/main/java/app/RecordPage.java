package app;

/** A reply of RecordsApi.fetchRecordPage and write(int, int, int): one page of records, with the reply's status, code and message. */
public class RecordPage extends o.BaseResponse {
}
