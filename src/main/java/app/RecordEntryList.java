package app;

/** A reply of RecordsApi.read(String, int, String, String): a list of record entries, with the reply's status, code and message. */
public class RecordEntryList extends o.BaseResponse {
}
