package o;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.requests.health.SyncPatientMedicationListRequest;

/**
 * Uploads the local PML data of a patient: SyncType "Action" (taken/missed doses) or "Data"
 * (settings, lists, medications, alerts), the rows as a JSON payload string.
 */
public interface SyncApi {
    @POST("trusted/v1/SyncPatientMedicationList")
    Observable<BaseResponse> sync(@Body SyncPatientMedicationListRequest request);

    /** The user's own data: member 0, personal-health source "PHM". */
    default Observable<BaseResponse> uploadSync(int patientId, String syncType, String payload) {
        return sync(new SyncPatientMedicationListRequest(patientId, 0, "PHM", syncType, payload));
    }
}
