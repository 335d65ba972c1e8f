/*
 * Models the JSON body of a COVID vaccine details response, which Gson fills through the
 * field-level SerializedName keys. The top level holds patient identity and consent text plus four
 * optional sections: appointments, vaccine doses and status, CTR records and COVID test details.
 * Each section class and list container extends the BaseModel alias of o.BaseResponse, but the
 * leaf record classes do not. Dates and times stay as raw strings with no parsing here, so callers
 * handle any formatting.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.covidVaccine

import o.BaseResponse as BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so each section and field has to be null-checked before use. The
 * SerializedName string names the response field and often differs from the property name, e.g.
 * Identifier is held in patienNric.
 */
data class GetCovidVaccineDetailsResponse(

    @field:SerializedName("PatientName") val patienName: String?,
    @field:SerializedName("Identifier") val patienNric: String?,
    @field:SerializedName("ConsentMessage") val consentMessage: String?,
    @field:SerializedName("ApptDetails") val appointmentDetails: AppointmentDetails?,
    @field:SerializedName("VaccineDetails") val vaccineDetails: VaccineDetails?,
    @field:SerializedName("CtrDetails") val ctrDetails: CTRDetails?,
    @field:SerializedName("CovTestDetails") val covTestDetails: CovTestDetails?

) : BaseModel() {

    /**
     * CTR records here carry RecordId and AccessionNumber, which the Record under CovCtrDetails
     * lacks; that one has DisplayDateTime instead.
     */
    data class CTRDetails(
        @field:SerializedName("CtrRecords") val ctrRecords: List<CTRRecord>?
    ) : BaseModel() {
        data class CTRRecord(
            @field:SerializedName("Date") val date: String?,
            @field:SerializedName("Indicator") val indicator: String?,
            @field:SerializedName("Name") val name: String?,
            @field:SerializedName("Facility") val facility: String?,
            @field:SerializedName("RecordId") val recordId: String?,
            @field:SerializedName("AccessionNumber") val accessionNumber: String?,
            @field:SerializedName("IsPositive") val isPositive: Boolean?,
            @field:SerializedName("IsSerology") val isSerology: Boolean?
        )
    }

    /**
     * The legend text and legend URL are separate nullable fields, so one can arrive without the
     * other.
     */
    data class AppointmentDetails(
        @field:SerializedName("ApptMessage") val appointmentMessage: String?,
        @field:SerializedName("ApptLegend") val appointmentLegend: String?,
        @field:SerializedName("ApptLegendUrl") val appointmentLegendUrl: String?,
        @field:SerializedName("ApptRecords") val appointmentRecords: List<ApppointmentRecords>?
    ) : BaseModel() {

        /**
         * Despite the plural name, each instance is a single appointment: one date-time string and
         * one venue.
         */
        data class ApppointmentRecords(
            @field:SerializedName("ApptDateTime") val appointmentDateTime: String?,
            @field:SerializedName("Venue") val appointmentVenue: String?
        )
    }

    /**
     * VaccineCompleted and VaccineCount are nullable Ints that nothing here ties to the size of
     * vaccineRecords, so the three can disagree.
     */
    data class VaccineDetails(
        @field:SerializedName("VaccineMessage") val vaccineMessage: String?,
        @field:SerializedName("ShowPdf") val showPdf: Boolean?,
        @field:SerializedName("VaccineCompleted") val vaccineCompleted: Int?,
        @field:SerializedName("VaccineRecords") val vaccineRecords: List<VaccineRecords>?,
        @field:SerializedName("VaccineStatus") val vaccineStatus: VaccineStatus?,
        @field:SerializedName("VaccineCount") val vaccineCount: Int?
    ) : BaseModel() {

        /**
         * One entry per dose, where the JSON key Venue fills vaccineVenue and BatchNo fills
         * vaccineBatchNo.
         */
        data class VaccineRecords(
            @field:SerializedName("VaccineDate") val vaccineDate: String?,
            @field:SerializedName("VaccineTitle") val vaccineTitle: String?,
            @field:SerializedName("VaccineDose") val vaccineDose: String?,
            @field:SerializedName("Venue") val vaccineVenue: String?,
            @field:SerializedName("BatchNo") val vaccineBatchNo: String?

        )

        /**
         * CmbStatus is numeric while Status is a string, and the JSON key Code fills
         * cmbStatusCode, so the two status values need separate handling.
         */
        data class VaccineStatus(
            @field:SerializedName("CmbStatus") val cmbStatus: Int?,
            @field:SerializedName("CmbStatusTitle") val cmbStatusTitle: String?,
            @field:SerializedName("CmbStatusDescription") val cmbStatusDescription: String?,
            @field:SerializedName("Code") val cmbStatusCode: String?,
            @field:SerializedName("Status") val status: String?,
            @field:SerializedName("Message") val message: String?

        )
    }

    /**
     * The CTR and ART sections come under separate keys, and either one may be missing on its own.
     */
    data class CovTestDetails(
        @field:SerializedName("CovCtrDetails") val covCtr: CovCtrDetails?,
        @field:SerializedName("ArtDetails") val covArt: ArtDetails?
    ) : BaseModel() {

        /**
         * The list is read from the CovCtrData key, not from a key named Records.
         */
        data class CovCtrDetails(
            @field:SerializedName("CovCtrData") val records: List<Record>?
        ) : BaseModel() {
            /**
             * This Record shares its simple name with ArtDetails.Record, so code using both must
             * qualify the class names.
             */
            data class Record(
                @field:SerializedName("DisplayDateTime") val displayDateTime: String?,
                @field:SerializedName("Date") val date: String?,
                @field:SerializedName("Indicator") val indicator: String?,
                @field:SerializedName("Name") val name: String?,
                @field:SerializedName("Facility") val facility: String?,
                @field:SerializedName("IsPositive") val isPositive: Boolean?,
                @field:SerializedName("IsSerology") val isSerology: Boolean?
            )
        }

        /**
         * The list is read from the CovArtData key.
         */
        data class ArtDetails(
            @field:SerializedName("CovArtData") val records: List<Record>?
        ) : BaseModel() {
            /**
             * An ART result arrives as an Int Status, whereas a CTR record reports its result
             * through the IsPositive and IsSerology Booleans.
             */
            data class Record(
                @field:SerializedName("DisplayDateTime") val displayDateTime: String?,
                @field:SerializedName("Date") val date: String?,
                @field:SerializedName("Status") val status: Int?,
                @field:SerializedName("Indicator") val indicator: String?
            )
        }
    }
}
