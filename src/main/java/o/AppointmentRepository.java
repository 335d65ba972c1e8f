package o;

import io.reactivex.Observable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient.GetDashBoardAppointmentsResponse;

/** The dashboard's appointments of an account, from the red zone or the normal service. */
public interface AppointmentRepository {
    Observable<GetDashBoardAppointmentsResponse> getAppointments(boolean redzone, String accountId);
}
