package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runs the sign-in (re-authentication) flow for a screen. The listener is the screen itself, or
 * null; one that is an [AuthFlow.Listener] hears the outcome with the name given to the call.
 * Reached through [AuthRunnerProvider.getAuthRunner].
 */
interface AuthRunner {
    /** Signs in for the fragment's screen. */
    fun launchFragment(fragment: Fragment, params: Any?, name: String?)

    /** Signs in for the activity. */
    fun launchActivity(activity: FragmentActivity, params: Any?, name: String?)

    /** Ends the session: signs out. */
    fun clearFragment(fragment: Fragment)

    /** As launchFragment, but a session token already held counts as signed in. */
    fun resumeFragment(fragment: Fragment, params: Any?, name: String?)

    /** As launchActivity, but a session token already held counts as signed in. */
    fun resumeActivity(activity: FragmentActivity, params: Any?, name: String?)

    /** A sign-in fragment's own callbacks: a message to show, or the user cancelled. */
    interface Listener {
        fun onMessage(message: String)
        fun onCancel()
    }
}
