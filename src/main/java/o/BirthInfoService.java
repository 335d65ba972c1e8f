package o;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBirthInfoResponse;

/**
 * A child's birth information (gestation, height, weight and head circumference at birth), read
 * and updated by BirthInfoFragment.
 */
public interface BirthInfoService {
    @GET("secure/v1/GetBirthInfo")
    Observable<GetBirthInfoResponse> getBirthInfo(@Query("ChildId") int childId);

    @FormUrlEncoded
    @POST("secure/v1/UpdateBirthInfo")
    Observable<BaseResponse> updateBirthInfo(@Field("ChildId") int childId, @Field("GestationDuration") String gestationDuration, @Field("Height") String height, @Field("Weight") String weight, @Field("HeadCircumference") String headCircumference);
}
