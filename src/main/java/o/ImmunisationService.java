package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScheduledAdultImmunisationResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetUpcomingImmunisationsResponse;

/**
 * A child's upcoming immunisations.
 */
public interface ImmunisationService {
    @GET("secure/v1/GetUpcomingImmunisations")
    Observable<GetUpcomingImmunisationsResponse> getUpcomingImmunisations(@Query("ChildId") int childId);

    /** The nationally recommended immunisations of the user, or of a dependent by member id. */
    @GET("secure/v1/GetScheduledAdultImmunisation")
    Observable<GetScheduledAdultImmunisationResponse> getImmunisations(@Query("MemberId") Integer memberId, @Query("Nric") String nric);
}
