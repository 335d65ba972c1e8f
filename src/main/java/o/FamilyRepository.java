package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetFamilyMembersResponse;

/**
 * The web API's family-members endpoint that FamilyListFragment reads its list from.
 */
public interface FamilyRepository {
    @GET("secure/v1/GetFamilyMembers")
    Observable<GetFamilyMembersResponse> getMembers();
}
