/*
 * Adapts ResponseCallback to ResponseReceiver by passing path, response code, throwable, body
 * bytes and header map unchanged and in order to the receiver.
 */
package app;

import java.util.List;
import o.ResponseCallback;
import java.util.Map;

final class ResponseForwarder implements ResponseCallback {

    private final ResponseReceiver runnable;

    ResponseForwarder(ResponseReceiver runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onResponse(final String path, int responseCode, Throwable t, byte[] bytes,
                     final Map<String, List<String>> map) {
        runnable.receive(path, responseCode, t, bytes, map);
    }

}
