package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.covidVaccine.GetCovidVaccineDetailsResponse;

/**
 * The COVID-19 details (patient, vaccination appointments, vaccinations and tests) of the user
 * ("PHM"), a child ("CHM") or a family member ("FHM"), read by o.ObservableTimeoutTimed. The path
 * follows its response's name, the parameters app.CovidTestCtrRepository's.
 */
public interface LabSource {
    @GET("secure/v1/GetCovidVaccineDetails")
    Observable<GetCovidVaccineDetailsResponse> read(@Query("SourceCode") String sourceCode, @Query("ProfileIdentifier") String sourceId);
}
