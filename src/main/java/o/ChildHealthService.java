package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetHealthAssessmentResultsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetNotificationAndRemindersResponse;

/**
 * A child's notices and reminders (letters grouped by class) and health assessment results.
 */
public interface ChildHealthService {
    @GET("secure/v1/GetNotificationAndReminders")
    Observable<GetNotificationAndRemindersResponse> getRecordGroups(@Query("ChildId") int childId);

    @GET("secure/v1/GetHealthAssessmentResults")
    Observable<GetHealthAssessmentResultsResponse> getAssessments(@Query("ChildId") int childId);
}
