/*
 * Holds shared LinearLayout params with match-parent width and wrap-content height.
 */
package app;

import android.widget.LinearLayout;

public abstract class LayoutConstants {
    public static final LinearLayout.LayoutParams MATCH_WRAP_PARAMS = new LinearLayout.LayoutParams(-1, -2);
}
