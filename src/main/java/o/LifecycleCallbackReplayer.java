/*
 * Runnable that brings a newly added LifecycleCallback up to date with its host. It reads the
 * host's numeric state and saved Bundle, then calls the callback's lifecycle methods in order up
 * to that state.
 */
package o;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import android.os.Bundle;

final class LifecycleCallbackReplayer implements Runnable {
    private final LifecycleCallbackHostState host;
    private final LifecycleCallback callback;
    private final String key;

    LifecycleCallbackReplayer(LifecycleCallbackHostState host, LifecycleCallback callback, String key) {
        this.host = host;
        this.callback = callback;
        this.key = key;
    }

    // Replays every lifecycle step the host has already reached.
    @Override
    public final void run() {
        Bundle bundle;
        // State 0 means nothing is replayed. Any positive state triggers onCreate with this
        // callback's sub-bundle under key, or null when the host has no saved state.
        if (this.host.state > 0) {
            LifecycleCallback callback = this.callback;
            if (this.host.savedState != null) {
                bundle = this.host.savedState.getBundle(this.key);
            } else {
                bundle = null;
            }
            callback.onCreate(bundle);
        }
        // The checks are cumulative. State 3, for example, gives onCreate, onStart and onResume in
        // that order, and state 5 gives all five calls.
        if (this.host.state >= 2) {
            this.callback.onStart();
        }
        if (this.host.state >= 3) {
            this.callback.onResume();
        }
        if (this.host.state >= 4) {
            this.callback.onStop();
        }
        if (this.host.state >= 5) {
            this.callback.onDestroy();
        }
    }
}
