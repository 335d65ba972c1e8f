/*
 * Holds a Gson-mapped JSON body whose "Result" array lists pre-login messages, each with optional
 * text and start and end times.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common

import o.BaseResponse as BaseResponse
import com.google.gson.annotations.SerializedName

data class GetPreLoginMessageResponse(@SerializedName("Result") val result: List<Result>) : BaseResponse() {
    /**
     * Each field is nullable, so an entry may omit any of them.
     */
    data class Result(
        @SerializedName("Message") val message: String?,
        @SerializedName("StartTime") val startTime: String?,
        @SerializedName("EndTime") val endTime: String?)
}
