package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * One sign-in request: the screen that asked for it, the listener to tell and the name handed
 * back to it.
 */
class AuthFlow(
    val runner: AuthRunnerImpl,
    val listener: Any?,
    val name: String?,
    val activity: FragmentActivity,
    val fragment: Fragment?
) {
    /** The outcome of a sign-in, with the name the request was made under. */
    interface Listener {
        fun onAuthSuccess(identifier: String?)
        // A listener that only acts on success leaves this out.
        fun onAuthFailed(identifier: String?) {}
    }

    fun succeed() {
        (listener as? Listener)?.onAuthSuccess(name)
        // the screens that reload (or go home) after signing in again under the first commit's other names
        (listener as? DataRefreshNotifier.Listener)?.onDataRefreshed(name)
        (listener as? ActionNotifier.ActionListener)?.onAction(name)
    }

    fun fail() {
        (listener as? Listener)?.onAuthFailed(name)
    }

    companion object {
        @JvmStatic
        fun launch(
            runner: AuthRunnerImpl,
            listener: Any?,
            name: String?,
            activity: FragmentActivity,
            fragment: Fragment?
        ): AuthFlow = AuthFlow(runner, listener, name, activity, fragment)
    }
}
