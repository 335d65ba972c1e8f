/*
 * Delivers a service-binding result to a ClientHolder held only through a weak reference, so the
 * callback does not keep the holder reachable. onResult drops the result once the holder is gone.
 * Otherwise, on the holder's handler thread and under its lock, it forwards a failure together
 * with the API and the retry flag, then finishes the holder if it reports completion.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Looper;

import java.lang.ref.WeakReference;

final class WeakResultCallback implements ServiceClient.ResultCallback {
    private final boolean mAllowRetry;
    private final WeakReference<ClientHolder> mHolder;
    private final Api<?> mApi;

    public WeakResultCallback(final ClientHolder clientHolder, final Api<?> mApi, final boolean mAllowRetry) {
        this.mHolder = new WeakReference<ClientHolder>(clientHolder);
        this.mApi = mApi;
        this.mAllowRetry = mAllowRetry;
    }

    @Override
    public final void onResult(final Status status) {
        final ClientHolder clientHolder = this.mHolder.get();
        if (clientHolder == null) {
            return;
        }

        // Throws IllegalStateException when called on any thread other than the one running the
        // handler's looper.
        Preconditions.checkState(Looper.myLooper() == ClientHolder.getHandler(clientHolder).mHandler.getLooper(),
                "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        clientHolder.mLock.lock();
        // The finally block releases the lock on the early return as well.
        try {
            if (!ClientHolder.isAcceptingResults(clientHolder, 0)) {
                return;
            }
            if (!status.isSuccess()) {
                ClientHolder.notifyResult(clientHolder, status, this.mApi, this.mAllowRetry);
            }
            if (clientHolder.isComplete()) {
                ClientHolder.onComplete(clientHolder);
            }
        } finally {
            clientHolder.mLock.unlock();
        }
    }

    static boolean isAllowRetry(final WeakResultCallback weakResultCallback) {
        return weakResultCallback.mAllowRetry;
    }
}
