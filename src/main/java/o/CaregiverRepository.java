package o;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetAllHealthRecordTypesResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetCaregiverListResponse;

/**
 * The web API's caregiver endpoints: CaregiverListFragment lists and revokes the user's
 * caregivers, CaregiverFragment loads the record types a caregiver may be granted and adds or
 * updates one.
 */
public interface CaregiverRepository {
    @GET("secure/v1/GetCaregiverList")
    Observable<GetCaregiverListResponse> fetchCaregivers();

    @POST("secure/v1/RevokeCaregiver")
    Observable<BaseResponse> revokeCaregiver(@Query("MemberId") int memberId);

    @GET("secure/v1/GetAllHealthRecordTypes")
    Observable<GetAllHealthRecordTypesResponse> getCaregiverOptions();

    @POST("secure/v1/AddCaregiver")
    Observable<BaseResponse> addCaregiver(@Body CaregiverInfo caregiver);

    @POST("secure/v1/UpdateCaregiver")
    Observable<BaseResponse> updateCaregiver(@Body CaregiverInfo caregiver);
}
