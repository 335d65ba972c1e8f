/*
 * Combines ExtendedMenu with Android's SubMenu and declares no methods of its own.
 */
package app;

import android.view.SubMenu;

public interface ExtendedSubMenu extends ExtendedMenu, SubMenu {
}
