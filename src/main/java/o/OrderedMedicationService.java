/*
 * Retrofit GET endpoints under secure/v1 for ordered medication records. Summaries and details
 * each have two overloads. Without a dependent id they read the signed-in user's own records; with
 * one, they call separate endpoints for the care dependent's records. getItems returns one order's
 * medications as items rather than as a list.
 */
package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationDetailsAsItemsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationDetailsAsListResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationSummaryResponse;

/**
 * Prescription records (ordered medications): the user's or a family member's list, a page from
 * the offset, and one record's details as HTML.
 */
public interface OrderedMedicationService {
    /**
     * Offset and Limit are sent as query parameters, so the server returns the slice of summaries
     * starting at that position.
     */
    @GET("secure/v1/GetOrderedMedicationSummary")
    Observable<GetOrderedMedicationSummaryResponse> getSummaries(@Query("Offset") int offset, @Query("Limit") int limit);

    @GET("secure/v1/GetCareDependentOrderedMedicationSummary")
    Observable<GetOrderedMedicationSummaryResponse> getSummaries(@Query("DependentId") String dependentId, @Query("Offset") int offset, @Query("Limit") int limit);

    /**
     * A record is identified by both RecordId and SourceGroupingId, the same pair that getItems
     * takes.
     */
    @GET("secure/v1/GetOrderedMedicationDetailsAsList")
    Observable<GetOrderedMedicationDetailsAsListResponse> getDetails(@Query("RecordId") String recordId, @Query("SourceGroupingId") String sourceGroupingId);

    @GET("secure/v1/GetCareDependentOrderedMedicationDetailsAsList")
    Observable<GetOrderedMedicationDetailsAsListResponse> getDetails(@Query("DependentId") String dependentId, @Query("RecordId") String recordId, @Query("SourceGroupingId") String sourceGroupingId);

    /** One order's medications as selectable items (AddOrderedMedicationActivity). */
    @GET("secure/v1/GetOrderedMedicationDetailsAsItems")
    Observable<GetOrderedMedicationDetailsAsItemsResponse> getItems(@Query("RecordId") String recordId, @Query("SourceGroupingId") String sourceGroupingId);
}
