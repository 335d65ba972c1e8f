package o

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler

/**
 * Runs one sign-in request of the runner. With a session token held ([useToken]) the request
 * succeeds at once; else the Cognito sign-in opens on the flow's activity and this task hears its
 * outcome. The runner takes new requests again once the request ends.
 */
class AuthTask(
    private val flow: AuthFlow,
    private val runner: AuthRunnerImpl,
    private val params: Any?,
    private val name: String?,
    var fragmentManager: FragmentManager
) : AuthHandler {
    var useToken: Boolean = false
    var context: Context? = null

    fun execute() {
        if (useToken) {
            runner.isRunning = false
            flow.succeed()
            return
        }
        runner.auth.setAuthHandler(this)
        runner.auth.getSession(flow.activity)
    }

    override fun onSuccess(session: AuthUserSession) {
        AuthHandlerImpl().onSuccess(session)
        runner.isRunning = false
        flow.succeed()
    }

    override fun onSignout() {
        runner.isRunning = false
    }

    override fun onFailure(exception: Exception) {
        runner.isRunning = false
        flow.fail()
    }
}
