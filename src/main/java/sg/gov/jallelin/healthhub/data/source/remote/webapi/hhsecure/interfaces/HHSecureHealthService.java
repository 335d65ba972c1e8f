/*
 * Declares five Retrofit calls on the milestone endpoints. Three are GETs that pass their ids as
 * query parameters, and two are POSTs that send a form body. Each returns an Observable that
 * issues its request only when subscribed. Each relative path is resolved against the base URL of
 * the client that creates the service.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.AddMilestoneResponseFromInboxResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.AddMilestoneResponseResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetMilestoneDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetMilestoneResponsesResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetMilestoneSummaryResponse;

/**
 * The web API's secure health endpoints: a child's developmental milestones (the summary of the
 * achieved and next ones, and each one's details) and the parent's answers to them. Each path
 * follows the endpoint's name.
 */
public interface HHSecureHealthService {

    /**
     * Int arguments go into the query string: childId 5 requests
     * secure/v1/GetMilestoneSummary?ChildId=5.
     */
    @GET("secure/v1/GetMilestoneSummary")
    Observable<GetMilestoneSummaryResponse> getMilestoneSummary(@Query("ChildId") int childId);

    @GET("secure/v1/GetMilestoneDetails")
    Observable<GetMilestoneDetailsResponse> getMilestoneDetails(@Query("MilestoneId") int milestoneId);

    /**
     * Both ids are sent as query parameters: childId 5 and milestoneId 12 give
     * ?ChildId=5&MilestoneId=12.
     */
    @GET("secure/v1/GetMilestoneResponses")
    Observable<GetMilestoneResponsesResponse> getMilestoneResponses(@Query("ChildId") int childId, @Query("MilestoneId") int milestoneId);

    /**
     * FormUrlEncoded sends the fields as a form body rather than in the URL, as
     * ChildId=5&MilestoneId=12&Status=..., with the status text URL-encoded.
     */
    @FormUrlEncoded
    @POST("secure/v1/AddMilestoneResponse")
    Observable<AddMilestoneResponseResponse> addMilestoneResponse(@Field("ChildId") int childId, @Field("MilestoneId") int milestoneId, @Field("Status") String status);

    /**
     * Sends the same form body as addMilestoneResponse plus a GroupId field, but to a different
     * endpoint, so the two calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("secure/v1/AddMilestoneResponseFromInbox")
    Observable<AddMilestoneResponseFromInboxResponse> addMilestoneResponseFromInbox(@Field("ChildId") int childId, @Field("MilestoneId") int milestoneId, @Field("Status") String status, @Field("GroupId") int groupId);
}
