package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile

import o.BaseResponse
import com.google.gson.annotations.SerializedName as JsonName

data class GetSecuredUserProfileResponse(
    @field:JsonName("UserProfiles")
    val userProfiles: List<UserProfile>?
) : BaseResponse() {

    /**
     * key is read from the Name field and is non-null; value may be null.
     */
    data class UserProfile(
        @field:JsonName("Name")
        val key: String,
        @field:JsonName("Value")
        val value: String?
    )
}
