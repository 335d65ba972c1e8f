package app;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetCtrDataResponse;

/**
 * The COVID-19 test (CTR) records of the user ("PHM", no profile identifier), a child ("CHM") or a
 * family member ("FHM"). The path follows its response's name, as LabResultService's do.
 */
public interface CovidTestCtrRepository {
    @GET("secure/v1/GetCtrData")
    Observable<GetCtrDataResponse> getCtrData(@Query("SourceCode") String sourceCode, @Query("ProfileIdentifier") String profileIdentifier);
}
