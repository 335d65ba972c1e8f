/*
 * Wraps reading and writing of an AccessibilityEvent's content-change types behind an SDK 19
 * check, so callers need no version test of their own.
 */
package o;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventHelper {
    public static void setContentChangeTypes(AccessibilityEvent accessibilityEvent, int changeTypes) {
        if (Build.VERSION.SDK_INT >= 19) {
            accessibilityEvent.setContentChangeTypes(changeTypes);
        }
    }

    public static int getContentChangeTypes(AccessibilityEvent accessibilityEvent) {
        if (Build.VERSION.SDK_INT >= 19) {
            return accessibilityEvent.getContentChangeTypes();
        }
        // Below SDK 19 no change types can be read, so 0 is reported.
        return 0;
    }
}
