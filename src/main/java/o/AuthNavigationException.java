/*
 * Chains a PendingResult through an optional ResultTransform or a ResultCallback, holding LOCK for
 * each state change. setResult attaches this object as the source's listener. onResult then either
 * submits an AuthHttpClient to the shared transform executor or hands the result to the callback.
 * Failures are stored in status and then passed either through the transform's onFailure into the
 * parent or to the callback. The callback is used only while the weakly held ApiClient is still
 * reachable.
 */
package o;

import android.util.Log;

import java.lang.ref.WeakReference;

public final class AuthNavigationException<R extends Result> extends BasePendingResult<R> implements ResultListener<R> {
    Object LOCK;
    ResultHandler handler;
    ResultTransform<? super R, ? extends Result> transform;
    WeakReference<ApiClient> clientRef;
    private PendingResult<R> pendingResult;
    private AuthNavigationException<? extends Result> parent;
    private volatile ResultCallback<? super R> resultCallback;
    private com.google.android.gms.common.api.Status status;
    private boolean registered;

    /**
     * Results that are not ReleasableResult are left alone. A RuntimeException thrown by release
     * is logged instead of rethrown, so cleanup does not abort the caller.
     */
    static void releaseResult(Result cursor) {
        if (cursor instanceof ReleasableResult) {
            try {
                ((ReleasableResult) cursor).release();
            } catch (RuntimeException e) {
                String valueOf = String.valueOf(cursor);
                // The capacity 18 is the length of "Unable to release ", added to the length of
                // the result's text.
                Log.w("TransformedResultImpl", new StringBuilder(String.valueOf(valueOf).length() + 18).append("Unable to release ").append(valueOf).toString(), e);
            }
        }
    }

    @Override
    public final void onResult(R r) {
        synchronized (LOCK) {
            // When IconCompatParcelizer() is false, the status is stored and the result is
            // released here, because no other step consumes it.
            if (r.getStatus().IconCompatParcelizer()) {
                if (transform != null) {
                    // The transform runs on a pool thread. AuthHttpClient releases the result and
                    // unregisters this object when it finishes.
                    TransformExecutorHolder.getExecutor().submit(new AuthHttpClient(this, r));
                } else if (hasCallback()) {
                    resultCallback.onSuccess(r);
                }
            } else {
                setStatus(r.getStatus());
                releaseResult(r);
            }
        }
    }

    public final void setResult(PendingResult<?> pendingResult) {
        synchronized (LOCK) {
            this.pendingResult = (PendingResult<R>) pendingResult;
            deliver();
        }
    }

    /**
     * True only if a callback is set and the ApiClient has not been garbage collected.
     */
    private final boolean hasCallback() {
        ApiClient apiClient = clientRef.get();
        return (resultCallback == null || apiClient == null) ? false : true;
    }

    private final void deliver() {
        if (transform != null || resultCallback != null) {
            ApiClient apiClient = clientRef.get();
            // Registers with the client at most once, and only when a transform exists and the
            // client is still reachable.
            if (!(registered || transform == null || apiClient == null)) {
                apiClient.register(this);
                registered = true;
            }
            // A stored status takes priority over attaching a listener, so a failure recorded
            // before the source arrives is delivered now.
            if (status != null) {
                notifyFailure(status);
            } else if (pendingResult != null) {
                pendingResult.setResultListener(this);
            }
        }
    }

    final void setStatus(com.google.android.gms.common.api.Status status) {
        synchronized (LOCK) {
            this.status = status;
            notifyFailure(this.status);
        }
    }

    /**
     * The intrinsic lock is reentrant, so the call from setStatus, which already holds LOCK, does
     * not block. onFailure must return a non-null Status, which is checked and then forwarded to
     * the parent's setStatus, carrying the failure along the chain.
     */
    private final void notifyFailure(com.google.android.gms.common.api.Status status) {
        synchronized (LOCK) {
            if (transform != null) {
                com.google.android.gms.common.api.Status failureStatus = this.transform.onFailure(status);
                ImmLeaksCleaner.CustomActionResultReceiver.checkNotNull(failureStatus, "onFailure must not return null");
                this.parent.setStatus(failureStatus);
            } else if (hasCallback()) {
                this.resultCallback.onFailure(status);
            }
        }
    }

    /**
     * After this, results reaching the branches that have no transform are delivered to no one.
     */
    final void clear() {
        this.resultCallback = null;
    }

    static void access$1800(AuthNavigationException e, Result cursor) {
        releaseResult(cursor);
    }

    static AuthNavigationException getParent(AuthNavigationException e) {
        return e.parent;
    }
}
