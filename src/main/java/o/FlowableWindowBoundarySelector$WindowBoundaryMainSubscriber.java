package o;

import android.util.Log;

/**
 * The error rules the screens share: read.write(e) tells whether a failed call means the session
 * has expired (the server answered 401), and write.write(host, e) logs a failure against the
 * screen it happened on.
 */
public final class FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber {
    public static final FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber read = new FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber();
    public static final FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber write = read;

    private FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber() {
    }

    /** True when the error is the server's answer to an expired session. */
    public final boolean write(Throwable error) {
        return error instanceof retrofit2.HttpException && ((retrofit2.HttpException) error).code() == 401;
    }

    public final void write(Object host, Throwable error) {
        Log.e(host != null ? host.getClass().getSimpleName() : "Error", "Call failed", error);
    }
}
