package app;

/** A reply of RecordsApi.read(String, int, String, int): one record entry, with the reply's status, code and message. */
public class RecordEntry extends o.BaseResponse {
}
