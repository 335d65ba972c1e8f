/*
 * Declares Retrofit GET endpoints under secure/v1, each returning an RxJava Observable of the
 * parsed reply. Retrofit builds the implementation and sends each argument as the query parameter
 * its @Query names. Calls for a care dependent use the GetCareDependent paths and add DependentId.
 */
package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScreeningResultsByTypeResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScreeningSummaryResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScreeningEligibilityResponse;

/**
 * The health screening summaries and results of the user or a family member, and their reports.
 */
public interface ScreeningService {
    /**
     * Same path and reply type as the no-argument getScreeningSummaries below, so both send the
     * same request.
     */
    @GET("secure/v1/GetScreeningSummary")
    Observable<GetScreeningSummaryResponse> getSummaries();

    @GET("secure/v1/GetScreeningSummary")
    Observable<GetScreeningSummaryResponse> getScreeningSummaries();

    @GET("secure/v1/GetCareDependentScreeningSummary")
    Observable<GetScreeningSummaryResponse> getScreeningSummaries(@Query("DependentId") int dependentId);

    @GET("secure/v1/GetScreeningResultsByType")
    Observable<GetScreeningResultsByTypeResponse> fetchScreenings(@Query("RecordType") String recordType);

    /**
     * Dependent counterpart of fetchScreenings: sends DependentId and RecordType together.
     */
    @GET("secure/v1/GetCareDependentScreeningResultsByType")
    Observable<GetScreeningResultsByTypeResponse> getScreenings(@Query("DependentId") int dependentId, @Query("RecordType") String recordType);

    @GET("secure/v1/GetScreeningEligibility")
    Observable<GetScreeningEligibilityResponse> getScreeningEligibility(@Query("SourceCode") String sourceCode, @Query("MemberId") int memberId);

    /**
     * The report comes back as a Base64 PDF reply and needs DependentId as well as RecordId and
     * RecordType.
     */
    @GET("secure/v1/GetScreeningReport")
    Observable<GetBase64PdfResponse> downloadReport(@Query("DependentId") int dependentId, @Query("RecordId") String recordId, @Query("RecordType") String recordType);
}
