package o;

import android.view.View;

/**
 * Controls a screen header's menu and logo (HeaderMenuProvider reloads an enabled menu, or clears
 * and shows it and makes the logo visible).
 */
public abstract class HeaderController {
    public boolean menuEnabled;
    public View logoView;

    public abstract void reloadMenu();

    public abstract void clearMenu();

    public abstract void showMenu();
}
