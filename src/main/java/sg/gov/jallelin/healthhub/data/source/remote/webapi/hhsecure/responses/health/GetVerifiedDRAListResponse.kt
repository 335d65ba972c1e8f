package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One page of verified assessments. hasMoreRecords is always present, but assessments may be null,
 * so callers must handle a missing list.
 */
data class GetVerifiedDRAListResponse(
    @JsonKey("HasMoreRecords")
    val hasMoreRecords: Boolean,

    @JsonKey("Assessments")
    var assessments: List<VerifiedAssessment>?
) : BaseResponse() {

    /**
     * Every field is nullable, so any single value can be absent on a given record and needs a
     * check before use.
     */
    data class VerifiedAssessment(
        @JsonKey("AssessmentId")
        val assessmentId: Int?,

        @JsonKey("AssessmentDate")
        val assessmentDate: String?,

        @JsonKey("AssessmentType")
        val assessmentType: String?,

        @JsonKey("Category")
        val category: String?,

        @JsonKey("Gender")
        val gender: String?,

        @JsonKey("Age")
        val age: Int?,

        @JsonKey("BMI")
        val bmi: Double?,

        @JsonKey("HasDiabetesHistory")
        val hasDiabetesHistory: Boolean?,

        @JsonKey("HypertensionHistory")
        val hypertensionHistory: Boolean?,

        @JsonKey("HasGestationalDiabetes")
        val hasGestationalDiabetes: Boolean?,

        @JsonKey("PhysicalActivity")
        val physicalActivity: String?,

        @JsonKey("Diet")
        val diet: String?
    )
}
