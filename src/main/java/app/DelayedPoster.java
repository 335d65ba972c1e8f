/*
 * Schedules one Runnable on a main-looper Handler that every instance shares, and tracks whether a
 * post is outstanding through scheduledTime. postDelayed cancels any earlier post first, so each
 * instance has at most one post queued. cancel clears the time and removes the callback, and onRun
 * is left to subclasses.
 */
package app;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Handler;

abstract class DelayedPoster {
    private final Runnable runnable;
    private final ComponentHost host;
    /**
     * Zero means nothing is pending; otherwise this is the clock time when the post was made, not
     * the time it will run.
     */
    volatile long scheduledTime;
    private static volatile Handler handler;

    public abstract void onRun();

    DelayedPoster(ComponentHost componentHost) {
        Preconditions.checkNotNull(componentHost);
        host = componentHost;
        runnable = new DelayedPostRunnable(this, componentHost);
    }

    public final void postDelayed(long msDelay) {
        cancel();
        // A negative delay leaves the poster cancelled.
        if (msDelay >= 0) {
            scheduledTime = host.getClock().now();
            if (!getHandler().postDelayed(runnable, msDelay)) {
                host.getLogger().errors().log("Failed to schedule delayed post. time", Long.valueOf(msDelay));
            }
        }
    }

    public final boolean isPending() {
        return scheduledTime != 0;
    }

    final void cancel() {
        scheduledTime = 0;
        getHandler().removeCallbacks(runnable);
    }

    private Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedPoster.class) {
            if (handler == null) {
                handler = new LooperHandler(host.getContext().getMainLooper());
            }
            return handler;
        }
    }
}
