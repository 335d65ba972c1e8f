/*
 * Handles a failure callback by passing the throwable, along with the object given at
 * construction, to an external handler and then logging a fixed debug message.
 */
package app;

import android.util.Log;

import o.FailureListener;

public final class FailureObserver implements FailureListener {
    private Object access;

    public FailureObserver(Object errorContext) {
        this.access = errorContext;
    }

    @Override
    public final void onFailure(Throwable th) {
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.access, th);
        Log.d(">>> onFailure", "isNehrOptOut");
    }
}
