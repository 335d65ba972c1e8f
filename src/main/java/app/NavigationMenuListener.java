package app;

import android.os.Bundle;

/**
 * Receives the side menu's and footer's item selections (NavMenuItemHandler on the dashboard): the
 * selected item's id and any arguments for the screen it opens.
 */
public abstract class NavigationMenuListener {
    public abstract void onMenuItemSelected(int menuItemId, Bundle bundle);
}
