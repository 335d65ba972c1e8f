package app;

/** A reply of RecordsApi.read(String, String): a record's status, with the reply's status, code and message. */
public class RecordStatus extends o.BaseResponse {
}
