package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetAccessHistoryDetailResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetAccessHistorySummaryResponse;

/**
 * The NEHR access history requests of CalendarActivity.
 */
public interface AccessHistoryApi {

    /**
     * The days between the two dates (yyyy-MM-dd) on which the records were accessed, with the
     * institutions of each day, a page of 10 from the offset. Type "PH" with id 0 is the user's
     * own history, "FH" with the child's id a child's.
     */
    @GET("secure/v1/GetAccessHistorySummary")
    Observable<GetAccessHistorySummaryResponse> getAccessHistory(@Query("RelationshipType") String relationshipType, @Query("RelationshipId") int relationshipId, @Query("StartDate") String startDate, @Query("EndDate") String endDate, @Query("Offset") int offset);

    /**
     * Who accessed the records at one institution on one day (establishProtocol): component "PHM"
     * with child id 0 is the user's own history, "FHM" with the child's id a child's.
     */
    @GET("secure/v1/GetAccessHistoryDetail")
    Observable<GetAccessHistoryDetailResponse> getAccessHistoryDetails(@Query("ComponentId") String componentId, @Query("ChildId") int childId, @Query("AccessDate") String accessDate, @Query("Institution") String institution);

    /** The information page of the screen's info button; its text is in Description. */
    @GET("secure/v1/GetAccessHistoryInfo")
    Observable<BaseResponse> getInfo();
}
