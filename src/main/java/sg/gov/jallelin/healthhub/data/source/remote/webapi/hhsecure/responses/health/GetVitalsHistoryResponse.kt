/*
 * Describes the JSON body of a vitals-history reply so that Gson can map it into nested Kotlin
 * objects. The response holds one history-with-legend block, which holds a list of per-date
 * groups; each group lists detail entries, and each entry wraps one vital-reading object. Every
 * field is matched by its JSON key through the @field:SerializedName annotation, which is placed
 * on the backing field because Gson reads fields, not Kotlin properties.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetVitalsHistoryResponse(
        @field:SerializedName(value = "VitalsHistoryWithLegend")
        val vitalsHistoryWithLegend: VitalsHistoryWithLegend?
) : BaseResponse() {
    /**
     * Top-level payload, with the record type and the legend given as single strings next to the
     * list of histories.
     */
    data class VitalsHistoryWithLegend(
            @field:SerializedName(value = "RecordType")
            val recordType: String?,
            @field:SerializedName(value = "VitalsHistories")
            val vitalsHistories: List<VitalsHistory>?,
            @field:SerializedName(value = "Legend")
            val legend: String?
    )

    /**
     * Readings grouped under one display date, kept as the server's own string with no date
     * parsing here.
     */
    data class VitalsHistory(
            @field:SerializedName(value = "DisplayDate")
            val displayDate: String?,
            @field:SerializedName(value = "Details")
            val details: List<VitalsHistoryDetail>?
    )

    /**
     * One reading entry; the status, value and remarks sit beside the nested vital that holds the
     * measured fields.
     */
    data class VitalsHistoryDetail(
            @field:SerializedName(value = "ReadingDateTime")
            val readingDateTime: String?,
            @field:SerializedName(value = "Status")
            val status: String?,
            @field:SerializedName(value = "Value")
            val value: String?,
            @field:SerializedName(value = "TimingDescription")
            val timingDescription: String?,
            @field:SerializedName(value = "Remarks")
            val remarks: String?,
            @field:SerializedName(value = "Vitals")
            val vitals: Vital
    )

    /**
     * Numeric measurements arrive as strings, so callers must parse them. If the
     * DoctorReviewConsent key is absent, Gson leaves that non-null Boolean at false.
     */
    data class Vital(
            @field:SerializedName(value = "Code")
            val code: String?,
            @field:SerializedName(value = "Name")
            val name: String?,
            @field:SerializedName(value = "Reading")
            val reading: String?,
            @field:SerializedName(value = "Height")
            val height: String?,
            @field:SerializedName(value = "Weight")
            val weight: String?,
            @field:SerializedName(value = "Systolic")
            val systolic: String?,
            @field:SerializedName(value = "Diastolic")
            val diastolic: String?,
            @field:SerializedName(value = "MealName")
            val mealName: String?,
            @field:SerializedName(value = "MealType")
            val mealType: String?,
            @field:SerializedName(value = "TypeOfDay")
            val typeOfDay: String?,
            @field:SerializedName(value = "ReadingDateTime")
            val readingDateTime: String?,
            @field:SerializedName(value = "Remarks")
            val remarks: String?,
            @field:SerializedName(value = "DoctorReviewConsent")
            val doctorReviewConsent: Boolean
    )
}
