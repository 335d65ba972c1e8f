package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

data class GetVitalsHistoryResponse(
        @field:JsonKey(value = "VitalsHistoryWithLegend")
        val vitalsHistoryWithLegend: VitalsHistoryWithLegend?
) : BaseResponse() {
    data class VitalsHistoryWithLegend(
            @field:JsonKey(value = "RecordType")
            val recordType: String?,
            @field:JsonKey(value = "VitalsHistories")
            val vitalsHistories: List<VitalsHistory>?,
            @field:JsonKey(value = "Legend")
            val legend: String?
    )

    data class VitalsHistory(
            @field:JsonKey(value = "DisplayDate")
            val displayDate: String?,
            @field:JsonKey(value = "Details")
            val details: List<VitalsHistoryDetail>?
    )

    /**
     * vitals is declared non-null, unlike every other field here. ReadingDateTime and Remarks map
     * to this object's own keys, separate from the same-named keys inside Vital.
     */
    data class VitalsHistoryDetail(
            @field:JsonKey(value = "ReadingDateTime")
            val readingDateTime: String?,
            @field:JsonKey(value = "Status")
            val status: String?,
            @field:JsonKey(value = "Value")
            val value: String?,
            @field:JsonKey(value = "TimingDescription")
            val timingDescription: String?,
            @field:JsonKey(value = "Remarks")
            val remarks: String?,
            @field:JsonKey(value = "Vitals")
            val vitals: Vital
    )

    /**
     * Every reading, including Systolic, Diastolic, Height and Weight, is kept as a String, so
     * callers must parse numbers themselves. doctorReviewConsent is the only non-null field.
     */
    data class Vital(
            @field:JsonKey(value = "Code")
            val code: String?,
            @field:JsonKey(value = "Name")
            val name: String?,
            @field:JsonKey(value = "Reading")
            val reading: String?,
            @field:JsonKey(value = "Height")
            val height: String?,
            @field:JsonKey(value = "Weight")
            val weight: String?,
            @field:JsonKey(value = "Systolic")
            val systolic: String?,
            @field:JsonKey(value = "Diastolic")
            val diastolic: String?,
            @field:JsonKey(value = "MealName")
            val mealName: String?,
            @field:JsonKey(value = "MealType")
            val mealType: String?,
            @field:JsonKey(value = "TypeOfDay")
            val typeOfDay: String?,
            @field:JsonKey(value = "ReadingDateTime")
            val readingDateTime: String?,
            @field:JsonKey(value = "Remarks")
            val remarks: String?,
            @field:JsonKey(value = "DoctorReviewConsent")
            val doctorReviewConsent: Boolean
    )
}
