package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.covidVaccine

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

data class GetVaccineListResponse(
    @JsonName("DisplayName")    val patienName: String?,
    @JsonName("DisplayId")      val patienNric: String?,
    @JsonName("VaccineMessage") val vaccineMessage: String?,
    @JsonName("PdfMessage")     val pdfMessage: String?,
    @JsonName("ShowPdf")        val showPdf: Boolean?,
    @JsonName("VaccineCount")   val vaccineCount: Int?,
    @JsonName("VaccineRecords") val vaccineRecords: List<VaccineRecords>?,
    @JsonName("GroupedVaccineRecords") val groupedVaccineRecords: List<GroupedVaccineRecords>?,
    @JsonName("VaccineStatus")  val vaccineStatus: VaccineStatus?,
    @JsonName("Header")         val header: String
) : BaseResponse() {
    data class VaccineRecords (
        @JsonName("VaccineDate")    val vaccineDate : String?,
        @JsonName("VaccineDose")    val vaccineDose : String?,
        @JsonName("Venue")          val vaccineVenue : String?,
        @JsonName("BatchNo")        val vaccineBatchNo : String?,
        @JsonName("Country")        val country : String?
    )

    /**
     * The JSON key "Code" fills cmbStatusCode, not a property named code.
     */
    data class VaccineStatus (
        @JsonName("CmbStatus")            val cmbStatus : Int?,
        @JsonName("CmbStatusTitle")       val cmbStatusTitle : String?,
        @JsonName("CmbStatusDescription") val cmbStatusDescription : String?,
        @JsonName("Code")                 val cmbStatusCode : String?,
        @JsonName("StatusColor")          val cmbStatusColor : String?,
        @JsonName("StatusIcon")           val cmbStatusIcon : String?,
        @JsonName("Status")               val status : String?,
        @JsonName("Message")              val message : String?
    )

    /**
     * Holds the same VaccineRecords type as the flat list, so changing that class alters both
     * lists.
     */
    data class GroupedVaccineRecords (
        @JsonName("VaccineGroupName")       val vaccineGroupName: String?,
        @JsonName("ColorCode")              val vaccineGroupNameColorCode: String?,
        @JsonName("VaccineRecords")         val vaccineRecords: List<VaccineRecords>?
    )

}
