package o;

/** A reply of HealthRecordApi's submit and update calls: the outcome, with the reply's status, code and message. */
public class UpdateResponse extends BaseResponse {
}
