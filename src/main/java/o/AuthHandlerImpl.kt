package o

import android.util.Log
import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler

/**
 * The runner's standing Cognito handler: a session keeps its tokens in the TokenStore, a sign-out
 * clears them.
 */
class AuthHandlerImpl : AuthHandler {
    override fun onSuccess(session: AuthUserSession) {
        TokenStore.getInstance().values["ACCESS_TOKEN"] = session.accessToken.jwtToken
        TokenStore.getInstance().values["ID_TOKEN"] = session.idToken.jwtToken
    }

    override fun onSignout() {
        TokenStore.getInstance().values.clear()
    }

    override fun onFailure(exception: Exception) {
        Log.w("AuthHandlerImpl", "Sign-in failed", exception)
    }
}
