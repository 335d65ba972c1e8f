/*
 * Describes the JSON body of a vaccine list reply for Gson, mapping each wire key through
 * @SerializedName to a Kotlin property. The outer class holds patient display values, messages, a
 * PDF flag, a count and a status, plus records both as a flat list and as named groups that reuse
 * one record type. No parsing or checks happen here; values arrive as the server sent them.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.covidVaccine

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property except header is nullable, so absent keys are allowed; the record count is not
 * checked against either record list.
 */
data class GetVaccineListResponse(
    @SerializedName("DisplayName")    val patienName: String?,
    @SerializedName("DisplayId")      val patienNric: String?,
    @SerializedName("VaccineMessage") val vaccineMessage: String?,
    @SerializedName("PdfMessage")     val pdfMessage: String?,
    @SerializedName("ShowPdf")        val showPdf: Boolean?,
    @SerializedName("VaccineCount")   val vaccineCount: Int?,
    @SerializedName("VaccineRecords") val vaccineRecords: List<VaccineRecords>?,
    @SerializedName("GroupedVaccineRecords") val groupedVaccineRecords: List<GroupedVaccineRecords>?,
    @SerializedName("VaccineStatus")  val vaccineStatus: VaccineStatus?,
    @SerializedName("Header")         val header: String
) : BaseResponse() {
    /**
     * One dose entry; the date is kept as an unparsed string.
     */
    data class VaccineRecords (
        @SerializedName("VaccineDate")    val vaccineDate : String?,
        @SerializedName("VaccineDose")    val vaccineDose : String?,
        @SerializedName("Venue")          val vaccineVenue : String?,
        @SerializedName("BatchNo")        val vaccineBatchNo : String?,
        @SerializedName("Country")        val country : String?
    )

    /**
     * Colour and icon arrive as strings, and the status number is separate from its code and text.
     */
    data class VaccineStatus (
        @SerializedName("CmbStatus")            val cmbStatus : Int?,
        @SerializedName("CmbStatusTitle")       val cmbStatusTitle : String?,
        @SerializedName("CmbStatusDescription") val cmbStatusDescription : String?,
        @SerializedName("Code")                 val cmbStatusCode : String?,
        @SerializedName("StatusColor")          val cmbStatusColor : String?,
        @SerializedName("StatusIcon")           val cmbStatusIcon : String?,
        @SerializedName("Status")               val status : String?,
        @SerializedName("Message")              val message : String?
    )

    /**
     * Each group carries its own nested records of the same type as the top-level list.
     */
    data class GroupedVaccineRecords (
        @SerializedName("VaccineGroupName")       val vaccineGroupName: String?,
        @SerializedName("ColorCode")              val vaccineGroupNameColorCode: String?,
        @SerializedName("VaccineRecords")         val vaccineRecords: List<VaccineRecords>?
    )

}
