package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.covidVaccine

import o.BaseResponse as BaseModel
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is nullable, so each section and field has to be null-checked before use. The
 * JsonKey string names the response field and often differs from the property name, e.g.
 * Identifier is held in patienNric.
 */
data class GetCovidVaccineDetailsResponse(

    @field:JsonKey("PatientName") val patienName: String?,
    @field:JsonKey("Identifier") val patienNric: String?,
    @field:JsonKey("ConsentMessage") val consentMessage: String?,
    @field:JsonKey("ApptDetails") val appointmentDetails: AppointmentDetails?,
    @field:JsonKey("VaccineDetails") val vaccineDetails: VaccineDetails?,
    @field:JsonKey("CtrDetails") val ctrDetails: CTRDetails?,
    @field:JsonKey("CovTestDetails") val covTestDetails: CovTestDetails?

) : BaseModel() {

    data class CTRDetails(
        @field:JsonKey("CtrRecords") val ctrRecords: List<CTRRecord>?
    ) : BaseModel() {
        /**
         * Dates stay raw strings and are never parsed here. Record types don't extend BaseModel,
         * only their containers do.
         */
        data class CTRRecord(
            @field:JsonKey("Date") val date: String?,
            @field:JsonKey("Indicator") val indicator: String?,
            @field:JsonKey("Name") val name: String?,
            @field:JsonKey("Facility") val facility: String?,
            @field:JsonKey("RecordId") val recordId: String?,
            @field:JsonKey("AccessionNumber") val accessionNumber: String?,
            @field:JsonKey("IsPositive") val isPositive: Boolean?,
            @field:JsonKey("IsSerology") val isSerology: Boolean?
        )
    }

    data class AppointmentDetails(
        @field:JsonKey("ApptMessage") val appointmentMessage: String?,
        @field:JsonKey("ApptLegend") val appointmentLegend: String?,
        @field:JsonKey("ApptLegendUrl") val appointmentLegendUrl: String?,
        @field:JsonKey("ApptRecords") val appointmentRecords: List<ApppointmentRecords>?
    ) : BaseModel() {

        data class ApppointmentRecords(
            @field:JsonKey("ApptDateTime") val appointmentDateTime: String?,
            @field:JsonKey("Venue") val appointmentVenue: String?
        )
    }

    data class VaccineDetails(
        @field:JsonKey("VaccineMessage") val vaccineMessage: String?,
        @field:JsonKey("ShowPdf") val showPdf: Boolean?,
        @field:JsonKey("VaccineCompleted") val vaccineCompleted: Int?,
        @field:JsonKey("VaccineRecords") val vaccineRecords: List<VaccineRecords>?,
        @field:JsonKey("VaccineStatus") val vaccineStatus: VaccineStatus?,
        @field:JsonKey("VaccineCount") val vaccineCount: Int?
    ) : BaseModel() {

        /**
         * VaccineDose is a String, while VaccineCount and VaccineCompleted in the parent are Int
         * values.
         */
        data class VaccineRecords(
            @field:JsonKey("VaccineDate") val vaccineDate: String?,
            @field:JsonKey("VaccineTitle") val vaccineTitle: String?,
            @field:JsonKey("VaccineDose") val vaccineDose: String?,
            @field:JsonKey("Venue") val vaccineVenue: String?,
            @field:JsonKey("BatchNo") val vaccineBatchNo: String?

        )

        /**
         * Code is held in cmbStatusCode and Status in status. CmbStatus is the only numeric field
         * here.
         */
        data class VaccineStatus(
            @field:JsonKey("CmbStatus") val cmbStatus: Int?,
            @field:JsonKey("CmbStatusTitle") val cmbStatusTitle: String?,
            @field:JsonKey("CmbStatusDescription") val cmbStatusDescription: String?,
            @field:JsonKey("Code") val cmbStatusCode: String?,
            @field:JsonKey("Status") val status: String?,
            @field:JsonKey("Message") val message: String?

        )
    }

    data class CovTestDetails(
        @field:JsonKey("CovCtrDetails") val covCtr: CovCtrDetails?,
        @field:JsonKey("ArtDetails") val covArt: ArtDetails?
    ) : BaseModel() {

        data class CovCtrDetails(
            @field:JsonKey("CovCtrData") val records: List<Record>?
        ) : BaseModel() {
            /**
             * This shares the simple name Record with ArtDetails.Record, but the two are separate
             * types and must be qualified by their outer class. This one carries IsPositive and
             * IsSerology flags instead of a Status.
             */
            data class Record(
                @field:JsonKey("DisplayDateTime") val displayDateTime: String?,
                @field:JsonKey("Date") val date: String?,
                @field:JsonKey("Indicator") val indicator: String?,
                @field:JsonKey("Name") val name: String?,
                @field:JsonKey("Facility") val facility: String?,
                @field:JsonKey("IsPositive") val isPositive: Boolean?,
                @field:JsonKey("IsSerology") val isSerology: Boolean?
            )
        }

        data class ArtDetails(
            @field:JsonKey("CovArtData") val records: List<Record>?
        ) : BaseModel() {
            /**
             * Status is an Int here, while VaccineStatus keeps its Status as a String, so the two
             * values are not interchangeable.
             */
            data class Record(
                @field:JsonKey("DisplayDateTime") val displayDateTime: String?,
                @field:JsonKey("Date") val date: String?,
                @field:JsonKey("Status") val status: Int?,
                @field:JsonKey("Indicator") val indicator: String?
            )
        }
    }
}
