/*
 * Describes for Gson a reply holding an optional list of name–value profile entries, with the JSON
 * key Name read into key and Value into value.
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.profile

import o.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetSecuredUserProfileResponse(
    @field:SerializedName("UserProfiles")
    val userProfiles: List<UserProfile>?
) : BaseResponse() {

    data class UserProfile(
        @field:SerializedName("Name")
        val key: String,
        @field:SerializedName("Value")
        val value: String?
    )
}
