package o;

import android.util.Log;

/**
 * Reports each failure to ErrorReporter first, then writes a debug log line.
 */
public final class FailureHandler implements FailureListener {
    private OptOutScreen owner;

    public FailureHandler(OptOutScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable e) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(owner, e);
        Log.d(">>> onFailure", "isNehrOptOut");
    }
}
