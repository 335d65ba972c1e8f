/*
 * Runnable that captures one HTTP result and, when run, passes its URL, status, error, body and
 * headers unchanged to a ResponseCallback. This lets the result be delivered on whatever thread or
 * executor runs the task. Only the callback is checked for null; the other values may be null.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

import java.util.List;
import java.util.Map;

final class ResponseDeliveryTask implements Runnable {
    private final ResponseCallback callback;
    private final int statusCode;
    private final Throwable error;
    private final byte[] body;
    private final String url;
    private final Map<String, List<String>> headers;

    ResponseDeliveryTask(String url, ResponseCallback callback, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        // A null callback fails here at construction rather than later in run.
        Preconditions.checkNotNull(callback);
        this.callback = callback;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.callback.onResponse(this.url, this.statusCode, this.error, this.body, this.headers);
    }
}
