/*
 * Declares eight request calls on top of ApiService, each returning an RxJava Observable of a
 * typed response. Lookups take an int id, a String key or both, and the submit and update calls
 * share UpdateResponse.
 */
package o;

import app.ApiService;
import app.RecordResult;
import io.reactivex.Observable;

public interface HealthRecordApi extends ApiService {
    Observable<RecordResponse> getRecord(int id);

    Observable<UpdateResponse> submitRecord(String first, String second, int id, String third);

    Observable<LookupResponse> lookup(String key);

    Observable<RecordResult> getRecordResult(int id, String key);

    Observable<UpdateResponse> submitDetails(String first, String second, String third, String fourth);

    Observable<RecordListResponse> getRecordList();

    Observable<UpdateResponse> updateRecord(int id);

    Observable<RecordResult> findRecordResult(String key, int id);
}
