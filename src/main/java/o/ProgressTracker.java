/*
 * Tracks transfer progress for a TransferSource and hands updates to the source's callback on a
 * Handler. Callers set position and rate, then call report, which only posts when the position has
 * moved past the last reported one.
 */
package o;

import android.os.Handler;

public final class ProgressTracker {
    final long startTime;
    private final TransferSource source;
    private final Handler handler;
    public long rate;
    long position;
    long lastReported;

    public ProgressTracker(Handler handler, TransferSource source) {
        this.source = source;
        this.handler = handler;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Returns without posting when the position has not advanced, the rate is zero or negative, or
     * the callback is not a ProgressCallback.
     */
    final void report() {
        if (this.position <= this.lastReported) return;
        TransferSource.Callback callback = this.source.callback;
        if (this.rate <= 0L) return;
        if (!(callback instanceof TransferSource.ProgressCallback)) return;
        long current = this.position;
        TransferSource.ProgressCallback progressCallback = (TransferSource.ProgressCallback)callback;
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new ProgressTask(progressCallback, current, this.rate));
        }
        // Set even when no handler is present, so the same position is not offered again.
        this.lastReported = this.position;
    }
}
