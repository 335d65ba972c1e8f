/*
 * Request body holding one Boolean that Gson writes under the JSON key "RequirePhoto".
 */
package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.requests.profile

import com.google.gson.annotations.SerializedName

data class UserRequest(
        @SerializedName("RequirePhoto")
        val requirePhoto : Boolean
)
