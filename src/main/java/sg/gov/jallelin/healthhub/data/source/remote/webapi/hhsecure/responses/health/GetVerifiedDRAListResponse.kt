/*
 * Describes the JSON body of a response that lists verified assessments. Gson maps each
 * capitalized key named in @SerializedName onto a Kotlin property. The outer object pairs one
 * batch of nested assessment records with a flag saying whether further records exist beyond that
 * batch.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The assessments list is both nullable and a var, so readers must handle a missing list, and the
 * list can be replaced after parsing.
 */
data class GetVerifiedDRAListResponse(
    @SerializedName("HasMoreRecords")
    val hasMoreRecords: Boolean,

    @SerializedName("Assessments")
    var assessments: List<VerifiedAssessment>?
) : BaseResponse() {

    /**
     * Every field is nullable, so a record that lacks any of these keys still parses, and each
     * value must be checked before use.
     */
    data class VerifiedAssessment(
        @SerializedName("AssessmentId")
        val assessmentId: Int?,

        @SerializedName("AssessmentDate")
        val assessmentDate: String?,

        @SerializedName("AssessmentType")
        val assessmentType: String?,

        @SerializedName("Category")
        val category: String?,

        @SerializedName("Gender")
        val gender: String?,

        @SerializedName("Age")
        val age: Int?,

        @SerializedName("BMI")
        val bmi: Double?,

        @SerializedName("HasDiabetesHistory")
        val hasDiabetesHistory: Boolean?,

        @SerializedName("HypertensionHistory")
        val hypertensionHistory: Boolean?,

        @SerializedName("HasGestationalDiabetes")
        val hasGestationalDiabetes: Boolean?,

        @SerializedName("PhysicalActivity")
        val physicalActivity: String?,

        @SerializedName("Diet")
        val diet: String?
    )
}
