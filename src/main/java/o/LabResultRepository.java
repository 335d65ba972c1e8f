package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.CtrDetailResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.CtrSummaryResponse;

/**
 * The COVID-19 test results (CTR) of the user ("PHM", member 0, no profile id), a child ("CHM") or
 * a family member ("FHM"): a page of summaries from the offset, and one result by its record id.
 * Each path follows its response's name, the parameters LabResultService's.
 */
public interface LabResultRepository {
    @GET("secure/v1/GetCtrSummary")
    Observable<CtrSummaryResponse> getCovidTestResults(@Query("Module") String module, @Query("MemberId") int memberId, @Query("ProfileId") String profileId, @Query("Offset") int offset);

    @GET("secure/v1/GetCtrDetail")
    Observable<CtrDetailResponse> getCovidResultDetails(@Query("Module") String module, @Query("MemberId") int memberId, @Query("ProfileId") String profileId, @Query("RecordId") String recordId);
}
