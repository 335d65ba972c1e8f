/*
 * On the first register call in a process, installs activity callbacks that add a ReportFragment
 * to each created activity so it reports lifecycle events. The stop and save-state callbacks do
 * nothing.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

final class LifecycleDispatcher {
    private static AtomicBoolean sRegistered = new AtomicBoolean(false);

    // Registers the lifecycle callbacks only once per process.
    static void register(Context context) {
        // getAndSet flips the flag atomically, so among concurrent callers exactly one sees false
        // and registers.
        if (!sRegistered.getAndSet(true)) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        }
    }

    static final class LifecycleCallbacks extends EmptyActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            androidx.lifecycle.ReportFragment.injectIfNeededIn(activity);
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }
    }
}
