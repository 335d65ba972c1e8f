package app;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetArtDataResponse;

/**
 * The antigen rapid test (ART) records of the user ("PHM"), a child ("CHM") or a family member
 * ("FHM"), read by ArtResultsViewModel. The path follows its response's name, the parameters
 * CovidTestCtrRepository's (the view model's sourceType is the profile identifier).
 */
public interface LabResultsRepository {
    @GET("secure/v1/GetArtData")
    Observable<GetArtDataResponse> getLabResults(@Query("SourceCode") String sourceCode, @Query("ProfileIdentifier") String sourceType);
}
