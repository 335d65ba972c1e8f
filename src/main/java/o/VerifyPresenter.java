package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.ValidateFamilyMemberResponse;

/**
 * Checks, before a child is added, that the Birth Certificate/NRIC entered on VerifyChildActivity
 * belongs to one of the user's family members.
 */
public interface VerifyPresenter {
    @GET("secure/v1/ValidateFamilyMember")
    Observable<ValidateFamilyMemberResponse> verify(@Query("MemberNric") String nric);
}
