/*
 * Watches activity lifecycle events for the whole app. It detects when the app comes to the
 * foreground and secures windows while they are not in front. It counts started minus stopped
 * activities. A start that brings the count to one is recorded through AppUtils as a
 * background-to-foreground change, followed by a notice dialog, unless the previous stop came from
 * a configuration change.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public final class ForegroundTracker implements android.app.Application.ActivityLifecycleCallbacks {

    /**
     * Shared instance, so a single counter covers every activity.
     */
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    /**
     * Activities currently started. It is zero while the app is in the background.
     */
    private int startedCount = 0;
    /**
     * Whether the last stopped activity was stopping for a configuration change, such as a
     * rotation.
     */
    private boolean changingConfigurations = false;

    @Override
    public final void onActivityResumed(Activity activity) {
        // Once the activity is in front again, the secure flag set on pause is cleared.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Mark the window secure while it is not in the foreground
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // First started activity that is not the result of a configuration change
        if (++startedCount == 1 && !changingConfigurations) {
            // A real return to the foreground, so it is recorded as such and the notice dialog is
            // shown.
            AppUtils.saveBackgroundToForeground(activity, true);
            AppUtils.showNoticeDialog(activity, true);

        } else {
            // Another activity starting while the app is already in front, or a restart after a
            // configuration change, is recorded as not a foreground change.
            AppUtils.saveBackgroundToForeground(activity, false);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Read before the decrement, so the next start knows whether this stop was a rotation.
        // Recreating the activity then takes the count 1 → 0 → 1 without triggering the notice.
        changingConfigurations = activity.isChangingConfigurations();
        startedCount -= 1;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Ignored.
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Ignored.
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Ignored.
    }
}
