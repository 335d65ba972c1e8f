package o

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Ends the session for the runner: signs out of Cognito, which clears the stored tokens through
 * the runner's standing handler, and frees the runner.
 */
class AuthSegments(var runner: AuthRunnerImpl, private val activity: FragmentActivity) {
    var context: Context? = null

    fun start() {
        runner.auth.setAuthHandler(AuthHandlerImpl())
        runner.auth.signOut()
        runner.isRunning = false
    }
}
