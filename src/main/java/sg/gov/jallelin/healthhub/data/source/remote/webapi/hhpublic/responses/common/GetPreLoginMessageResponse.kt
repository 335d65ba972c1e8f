package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common

import o.BaseResponse as BaseResponse
import o.setIcon as SerializedName

/**
 * Result holds a list of messages; every field of an entry may be null, and times stay raw
 * strings.
 */
data class GetPreLoginMessageResponse(@SerializedName(dispatchDisplayHint = "Result") val result: List<Result>) : BaseResponse() {
    data class Result(
        @SerializedName(dispatchDisplayHint = "Message") val message: String?,
        @SerializedName(dispatchDisplayHint = "StartTime") val startTime: String?,
        @SerializedName(dispatchDisplayHint = "EndTime") val endTime: String?)
}
