package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetImmunisationsResponse;

/**
 * A child's immunisation records, paged.
 */
public interface ImmunisationRecordsService {
    @GET("secure/v1/GetImmunisations")
    Observable<GetImmunisationsResponse> getRecords(@Query("ChildId") Integer childId, @Query("Page") int page, @Query("NumberOfItems") int numberOfItems);
}
