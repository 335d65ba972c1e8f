package o

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler

/**
 * Runs one sign-in request of the runner. With a session token held ([useToken]) the request
 * succeeds at once; else the sign-in step (SingPassPresenter, added to the fragment manager) runs
 * the Cognito sign-in and the app's sign-in sequence, and this task hears its outcome: success for
 * a waiting screen, a cancel or an error message. The runner takes new requests again once the
 * request ends.
 */
class AuthTask(
    private val flow: AuthFlow,
    private val runner: AuthRunnerImpl,
    private val params: Any?,
    private val name: String?,
    var fragmentManager: FragmentManager
) : AuthHandler, AuthFlow.Listener, AuthRunner.Listener {
    var useToken: Boolean = false
    var context: Context? = null

    fun execute() {
        if (useToken) {
            runner.isRunning = false
            flow.succeed()
            return
        }
        // The sign-in step: SingPassPresenter signs in with Cognito as its handler and runs the
        // app's sign-in sequence; the waiting screen (none: home) hears of it through this task.
        fragmentManager.beginTransaction().add(SingPassPresenter().also { it.loginListener = if (flow.listener != null) this else null; it.loginArgs = name; it.callback = this }, "SingPassPresenter").commitAllowingStateLoss()
    }

    override fun onAuthSuccess(identifier: String?) {
        runner.isRunning = false
        flow.succeed()
    }

    override fun onMessage(message: String) {
        AppUtils.showDialog(flow.activity, "", message, true)
        onCancel()
    }

    override fun onCancel() {
        runner.isRunning = false
        flow.fail()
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
