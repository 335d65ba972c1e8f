package o;

/** A reply of HealthRecordApi.getRecordList: the health records, with the reply's status, code and message. */
public class RecordListResponse extends BaseResponse {
}
