package sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.requests.profile

import o.setIcon

/**
 * Request body holding only the requirePhoto flag.
 */
data class UserRequest(
        @setIcon(dispatchDisplayHint = "RequirePhoto")
        val requirePhoto : Boolean
)
