package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasBalanceResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasClaimSummaryResponse;

/**
 * The CHAS card of the user or a family member: one year's claim summary, and the balance of one
 * subsidy type (ChasClaimSummaryPresenter). Paths follow their responses' names and parameters
 * ChasClaimsService's.
 */
public interface SubsidyService {
    @GET("secure/v1/GetChasClaimSummary")
    Observable<GetChasClaimSummaryResponse> getChasClaimSummary(@Query("MemberId") String memberId, @Query("Year") String year);

    @GET("secure/v1/GetChasBalance")
    Observable<GetChasBalanceResponse> getChasBalance(@Query("MemberId") String memberId, @Query("Year") String year, @Query("SubsidyType") String subsidyType);
}
