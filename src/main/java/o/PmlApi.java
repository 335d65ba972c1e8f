package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

/**
 * The patient's medication list (PML): whether a newer list is on the server, and the list itself.
 * PmlListActivity, app.PmlLatestFragment and app.DueMedicationActivity reach it through
 * HHApplication.getApiClient().create(PmlApi.class).
 */
public interface PmlApi {
    @GET("secure/v1/IsPatientMedicationListChanged")
    Observable<IsPatientMedicationListChangedResponse> checkPmlUpdate();

    @GET("secure/v1/GetPatientMedicationList")
    Observable<GetPatientMedicationListResponse> getPmlList();
}
