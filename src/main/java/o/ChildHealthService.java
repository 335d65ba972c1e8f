package o;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetChildGrowthDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetFamilyHealthReferralLettersResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetHealthAssessmentResultsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLatestChildGrowthResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetNotificationAndRemindersResponse;

/**
 * A child's notices and reminders and referral letters (letters grouped by class), health assessment results and growth
 * measurements (the latest ones with the growth message of the child's age, the latest record's
 * percentiles, and a new measurement, which the server checks and records).
 */
public interface ChildHealthService {
    @GET("secure/v1/GetNotificationAndReminders")
    Observable<GetNotificationAndRemindersResponse> getRecordGroups(@Query("ChildId") int childId);

    @GET("secure/v1/GetFamilyHealthReferralLetters")
    Observable<GetFamilyHealthReferralLettersResponse> getReferralLetters(@Query("ChildId") int childId);

    @GET("secure/v1/GetHealthAssessmentResults")
    Observable<GetHealthAssessmentResultsResponse> getAssessments(@Query("ChildId") int childId);

    @GET("secure/v1/GetLatestChildGrowth")
    Observable<GetLatestChildGrowthResponse> getLatestChildGrowth(@Query("ChildId") int childId);

    @GET("secure/v1/GetChildGrowthDetails")
    Observable<GetChildGrowthDetailsResponse> getChildGrowthDetails(@Query("ChildId") int childId);

    @FormUrlEncoded
    @POST("secure/v1/AddChildGrowth")
    Observable<ValidationResponse> addChildGrowth(@Field("ChildId") int childId, @Field("HeadCircumference") String headCircumference,
            @Field("Height") String height, @Field("Weight") String weight);
}
