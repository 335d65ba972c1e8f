package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasClaimsResponse;

/**
 * The CHAS claims (transactions) of the user or a family member for one subsidy type and year, a
 * page from the offset (ObservableScalarXMap). The path follows its response's name, the paging
 * parameters RadReportRepository's.
 */
public interface ChasClaimsService {
    @GET("secure/v1/GetChasClaims")
    Observable<GetChasClaimsResponse> getChasClaims(@Query("MemberId") String memberId, @Query("Offset") int offset, @Query("SubsidyType") String subsidyType, @Query("Year") String year);
}
