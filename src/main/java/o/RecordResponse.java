package o;

/** A reply of HealthRecordApi.getRecord: one health record, with the reply's status, code and message. */
public class RecordResponse extends BaseResponse {
}
