/*
 * Gson reads this reply from JSON using the same two keys and types as
 * AddMilestoneResponseFromInboxResponse.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health

import o.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * This is a separate class from the inbox variant, so changing the fields of one does not change
 * the other.
 */
data class AddMilestoneResponseResponse(
        @JvmField
        @field:SerializedName("IsConsecutiveNotYet")
        val isConsecutiveNotYet: Boolean,
        @JvmField
        @field:SerializedName("NextMilestoneId")
        val nextMilestoneId: String?
) : BaseResponse()
