/*
 * Maps a JSON response, through Gson's serialized names, into two optional groups of health
 * assessment results, previous and next, each holding a nullable list of records.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Either group is null when its key is missing from the JSON, so callers check both before reading
 * records.
 */
data class GetHealthAssessmentResultsResponse(
    @SerializedName("PreviousHealthAssessmentResults")
    val previousHealthAssessmentResults: HealthAssessmentInfo?,
    @SerializedName("NextHealthAssessmentResults")
    val nextHealthAssessmentResults: HealthAssessmentInfo?
) : BaseResponse() {
    /**
     * Records can be null as well as empty.
     */
    data class HealthAssessmentInfo(
        @SerializedName("Records")
        val records: List<HealthAssessmentResult>?
    ) : BaseResponse()

    /**
     * Dates stay as unparsed strings, and both flags are nullable rather than defaulting to false.
     */
    data class HealthAssessmentResult(
        @SerializedName("RecordId")
        val recordId: String?,
        @SerializedName("RecordType")
        val recordType: String?,
        @SerializedName("AssessmentDate")
        val assessmentDate: String?,
        @SerializedName("DisplayDate")
        val displayDate: String?,
        @SerializedName("Venue")
        val venue: String?,
        @SerializedName("Title")
        val title: String?,
        @SerializedName("AssessmentSummary")
        val assessmentSummary: String?,
        @SerializedName("Absent")
        val absent: Boolean?,
        @SerializedName("ShowFootNote")
        val showFootNote: Boolean?
    )
}
