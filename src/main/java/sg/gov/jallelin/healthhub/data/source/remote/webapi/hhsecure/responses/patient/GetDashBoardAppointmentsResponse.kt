package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient

import o.BaseResponse
import o.ResponseField

/**
 * The Appointments list is nullable, so callers must treat a missing list apart from an empty one.
 */
class GetDashBoardAppointmentsResponse(
    @field:ResponseField(name = "Appointments")
    val mAppointment: List<Appointment>?
) : BaseResponse() {

    data class Appointment(
        @field:ResponseField(name = "AppointmentDateTime")
        val appointmentDateTime: String?,

        @field:ResponseField(name = "Institution")
        val institution: String?,

        @field:ResponseField(name = "DisplayDateTime")
        val displayDateTime: String?
    )
}
