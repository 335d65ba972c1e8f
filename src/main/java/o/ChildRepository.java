package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The children's side-menu access check (ChildHealthSummary): the user's children, and one child's
 * summary of a record type.
 */
public interface ChildRepository {
    @GET("secure/v1/GetChildren")
    Observable<ChildrenResponse> getChildren();

    @GET("secure/v1/GetHealth")
    Observable<RecordsResponse> getHealth(@Query("Type") String type, @Query("MemberId") int memberId);
}
