package app

import android.content.Context
import android.os.Bundle
import o.HHDashboardActivity

/**
 * Opens the screen a portal link names by its side-menu item (DeepLinkMapper's menuId and
 * arguments): the dashboard's menu presenter opens it as a tap on that item would. A context other
 * than the dashboard has no menu to open it from.
 */
class PortalNavController(private val context: Context) {
    fun open(menuId: Int, bundle: Bundle?) {
        (context as? HHDashboardActivity)?.let { HHDashboardActivity.getMenuPresenter(it).onMenuItemSelected(menuId, bundle) }
    }
}
