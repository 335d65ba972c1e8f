/*
 * Gson maps the response's Appointments array into a list of Appointment records, each holding
 * three strings for the appointment time, the institution and a display time, alongside whatever
 * BaseResponse adds.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.patient

import o.BaseResponse
import com.google.gson.annotations.SerializedName

class GetDashBoardAppointmentsResponse(
    @SerializedName("Appointments")
    val mAppointment: List<Appointment>?
) : BaseResponse() {

    /**
     * Every field is nullable, so a key missing from an entry arrives as null rather than failing
     * the parse.
     */
    data class Appointment(
        @SerializedName("AppointmentDateTime")
        val appointmentDateTime: String?,

        @SerializedName("Institution")
        val institution: String?,

        @SerializedName("DisplayDateTime")
        val displayDateTime: String?
    )
}
