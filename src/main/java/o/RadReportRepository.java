package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetRadReportDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetRadReportSummaryResponse;

/**
 * The radiology/nuclear medicine reports of the user ("PHM", member "0"), a child ("CHM") or a
 * family member ("FHM"): a page of summaries from the offset, and one report by its record id.
 * Each path follows its response's name, the parameters LabResultService's.
 */
public interface RadReportRepository {
    @GET("secure/v1/GetRadReportSummary")
    Observable<GetRadReportSummaryResponse> getReportSummary(@Query("Module") String module, @Query("MemberId") String memberId, @Query("Offset") int offset);

    @GET("secure/v1/GetRadReportDetails")
    Observable<GetRadReportDetailsResponse> getRadReport(@Query("Module") String module, @Query("MemberId") String memberId, @Query("RecordId") String recordId);
}
