package app;

/** A reply of RecordsApi.write(int, String) and write(String, int, String): the outcome of updating a record, with the reply's status, code and message. */
public class RecordUpdate extends o.BaseResponse {
}
