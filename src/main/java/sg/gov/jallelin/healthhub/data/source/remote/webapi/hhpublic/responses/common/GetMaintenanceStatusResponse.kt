package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common

import o.HHPMLMedication1 as BaseResponse
import o.setIcon as SerializedName

/**
 * Result is non-null, but EndTime and Message inside it may be null; times stay raw strings.
 */
data class GetMaintenanceStatusResponse(@SerializedName(dispatchDisplayHint = "Result") val result: Result) : BaseResponse() {
    data class Result(
        @SerializedName(dispatchDisplayHint = "EndTime") val endTime: String?,
        @SerializedName(dispatchDisplayHint = "IsMaintenance") val isMaintenance: Boolean,
        @SerializedName(dispatchDisplayHint = "Message") val message: String?)
}
