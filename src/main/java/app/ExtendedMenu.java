/*
 * Extends Android's Menu interface without adding any members.
 */
package app;

import android.view.Menu;

public interface ExtendedMenu extends Menu {
}
