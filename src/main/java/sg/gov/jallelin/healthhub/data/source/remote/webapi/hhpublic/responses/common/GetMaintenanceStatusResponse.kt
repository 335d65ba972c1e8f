/*
 * Holds a Gson-mapped JSON body whose "Result" object carries a maintenance flag, plus an optional
 * end time and message.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.common

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetMaintenanceStatusResponse(@SerializedName("Result") val result: Result) : BaseResponse() {
    /**
     * The time stays a raw string; nothing here parses it.
     */
    data class Result(
        @SerializedName("EndTime") val endTime: String?,
        @SerializedName("IsMaintenance") val isMaintenance: Boolean,
        @SerializedName("Message") val message: String?)
}
