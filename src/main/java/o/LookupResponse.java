package o;

/** A reply of HealthRecordApi.lookup: what one key looks up, with the reply's status, code and message. */
public class LookupResponse extends BaseResponse {
}
