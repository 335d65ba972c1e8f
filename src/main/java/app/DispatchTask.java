/*
 * Defers one Dispatcher.dispatch call. The constructor captures all eight arguments in final
 * fields, and run forwards them unchanged and in the same order on whichever thread runs this
 * Runnable.
 */
package app;

import android.os.Bundle;

final class DispatchTask implements Runnable {
    private final Dispatcher dispatcher;
    /**
     * Held by reference, so changes made to this Bundle before run executes reach dispatch.
     */
    private final Bundle extras;
    private final boolean force;
    private final String key;
    private final boolean notifyNow;
    private final boolean retry;
    private final String source;
    private final String subKey;
    private final long timeMillis;

    DispatchTask(Dispatcher dispatcher, String key, String subKey, long timeMillis, Bundle extras, boolean notifyNow, boolean retry, boolean force, String source) {
        this.dispatcher = dispatcher;
        this.key = key;
        this.subKey = subKey;
        this.timeMillis = timeMillis;
        this.extras = extras;
        this.notifyNow = notifyNow;
        this.retry = retry;
        this.force = force;
        this.source = source;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.key, this.subKey, this.timeMillis, this.extras, this.notifyNow, this.retry, this.force, this.source);
    }
}
