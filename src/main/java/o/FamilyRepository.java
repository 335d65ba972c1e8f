package o;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetFamilyMembersResponse;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;

/**
 * The web API's family-members endpoints: FamilyListFragment reads its list from them and removes
 * a member, FamilyMemberFormFragment adds, updates and deletes one.
 */
public interface FamilyRepository {
    @GET("secure/v1/GetFamilyMembers")
    Observable<GetFamilyMembersResponse> getMembers();

    /** The user's own name and the profiles of the children and dependants in their care. */
    @GET("secure/v1/GetFamilyProfile")
    Observable<sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile.GetFamilyProfileResponse> getProfiles();

    @POST("secure/v1/AddFamilyMember")
    Observable<BaseResponse> addMember(@Body HHFamilyFriend member);

    @POST("secure/v1/UpdateFamilyMember")
    Observable<BaseResponse> updateMember(@Body HHFamilyFriend member);

    @POST("secure/v1/DeleteFamilyMember")
    Observable<BaseResponse> deleteMember(@Query("MemberId") int memberId);
}
