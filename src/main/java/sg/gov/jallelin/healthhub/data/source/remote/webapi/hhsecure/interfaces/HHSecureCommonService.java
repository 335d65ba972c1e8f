package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces;

import java.util.Map;

import io.reactivex.Observable;
import o.DashboardResponse;
import o.LoginResponse;
import o.SingPassProfile;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetMaintenanceStatusResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common.GetServerDateTimeResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.auth.LowRiskTokenResponse;

/**
 * The web API's common endpoints: sign-in, maintenance status, server time, the signed-in user's
 * profile, the low-risk access token (kept as the device's RegId) and the dashboard. Each path follows the endpoint's name.
 */
public interface HHSecureCommonService {
    @POST("public/v1/Login")
    Observable<LoginResponse> login(@Body Map<String, String> credentials);

    @GET("public/v1/GetMaintenanceStatus")
    Observable<GetMaintenanceStatusResponse> getMaintenanceStatus();

    @GET("public/v1/GetServerDateTime")
    Observable<GetServerDateTimeResponse> getServerDateTime();

    @GET("secure/v1/GetSecuredUserProfile")
    Observable<SingPassProfile> getSecuredUserProfile();

    @GET("secure/v1/GetLowRiskAccessToken")
    Observable<LowRiskTokenResponse> getLowRiskToken();

    @GET("secure/v1/GetDashboard")
    Observable<DashboardResponse> getDashboard();
}
