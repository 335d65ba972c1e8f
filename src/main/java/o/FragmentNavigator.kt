package o

import androidx.fragment.app.Fragment

/**
 * Leaves a screen's fragment: pops it when its manager holds a back stack, else finishes the
 * activity that shows it.
 */
object FragmentNavigator {
    @JvmStatic
    fun close(fragment: Fragment) {
        val manager = fragment.parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else fragment.activity?.finish()
    }
}
