/*
 * Sets up the host activity's action bar and selected bottom-navigation item when constructed;
 * both menu hooks return false until a subclass overrides them.
 */
package o

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import sg.gov.jallelin.healthhub.R

open class ActionBarDelegate @JvmOverloads constructor(
    protected val host: ActionBarHost,
    title: String,
    selectedIndex: Int? = null
) {
    init {
        // Throws if the host has no context or activity yet, or if that activity is not an
        // app.BaseActivity.
        host.hostContext()!!.let {
            app.AppUtils.setActionBar(it, host.hostActivity()!!.actionBar, R.drawable.actionbar_appointment, title)
        }
        (host.hostActivity()!! as app.BaseActivity).bottomNavigation?.activeItemId = selectedIndex
    }

    open fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater): Boolean =
        false

    open fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }
}
