/*
 * Gson fills this reply from JSON by key name, adding two values to whatever BaseResponse already
 * carries.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class AddMilestoneResponseFromInboxResponse(
        @JvmField
        @field:SerializedName("IsConsecutiveNotYet")
        val isConsecutiveNotYet: Boolean,
        @JvmField
        @field:SerializedName("NextMilestoneId")
        val nextMilestoneId: String?
) : BaseResponse()
