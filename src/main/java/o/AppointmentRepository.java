package o;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient.GetDashBoardAppointmentsResponse;

/**
 * The dashboard's appointments of an account, from the red zone or the normal service (the web
 * API's endpoint, made by the API client; the path follows its reply's name).
 */
public interface AppointmentRepository {
    @GET("secure/v1/GetDashBoardAppointments")
    Observable<GetDashBoardAppointmentsResponse> getAppointments(@Query("IsRedZone") boolean redzone, @Query("AccountId") String accountId);
}
