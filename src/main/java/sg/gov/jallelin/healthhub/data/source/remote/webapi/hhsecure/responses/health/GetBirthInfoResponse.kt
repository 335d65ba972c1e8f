/*
 * Models a birth-details response read by Gson, in which each measurement arrives as a nullable
 * string together with a boolean saying whether it has a value.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetBirthInfoResponse(
    @JvmField
    @SerializedName("Detail")
    val detail: Detail?
) : BaseResponse() {
    data class Detail(
        @JvmField
        @SerializedName("GestationDuration")
        val gestationDuration: String?,
        @JvmField
        @SerializedName("GestationDurationHasValue")
        val gestationDurationHasValue: Boolean,
        @JvmField
        @SerializedName("Height")
        val height: String?,
        @JvmField
        @SerializedName("HeightHasValue")
        val heightHasValue: Boolean,
        @JvmField
        @SerializedName("Weight")
        val weight: String?,
        @JvmField
        @SerializedName("WeightHasValue")
        val weightHasValue: Boolean,
        @JvmField
        @SerializedName("HeadCircumference")
        val headCircumference: String?,
        @JvmField
        @SerializedName("HeadCircumferenceHasValue")
        val headCircumferenceHasValue: Boolean
    )
}
