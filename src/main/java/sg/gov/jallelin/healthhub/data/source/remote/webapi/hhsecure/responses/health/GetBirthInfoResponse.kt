package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

data class GetBirthInfoResponse(
    @JvmField
    @JsonKey("Detail")
    val detail: Detail?
) : BaseResponse() {
    /**
     * Each measurement is a nullable String paired with a non-null HasValue flag, so read the flag
     * together with the string instead of relying on null alone. Measurements arrive as text, not
     * numbers.
     */
    data class Detail(
        @JvmField
        @JsonKey("GestationDuration")
        val gestationDuration: String?,
        @JvmField
        @JsonKey("GestationDurationHasValue")
        val gestationDurationHasValue: Boolean,
        @JvmField
        @JsonKey("Height")
        val height: String?,
        @JvmField
        @JsonKey("HeightHasValue")
        val heightHasValue: Boolean,
        @JvmField
        @JsonKey("Weight")
        val weight: String?,
        @JvmField
        @JsonKey("WeightHasValue")
        val weightHasValue: Boolean,
        @JvmField
        @JsonKey("HeadCircumference")
        val headCircumference: String?,
        @JvmField
        @JsonKey("HeadCircumferenceHasValue")
        val headCircumferenceHasValue: Boolean
    )
}
