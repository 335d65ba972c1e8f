package o

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Ends the session for the runner: adds a SignOutFragment to the activity, which clears the login
 * data, reminders and session, signs out of Cognito as its handler, and frees the runner.
 */
class AuthSegments(var runner: AuthRunnerImpl, private val activity: FragmentActivity) {
    var context: Context? = null

    fun start() {
        val fragment = SignOutFragment()
        runner.auth.setAuthHandler(fragment)
        activity.supportFragmentManager.beginTransaction().add(fragment, "SignOutFragment").commitAllowingStateLoss()
    }
}
