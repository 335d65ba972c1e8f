/*
 * Adapts a ResponseHandler callback to Worker.complete, forwarding the status code, error and body
 * together with the key fixed at construction.
 */
package o;

import java.util.List;
import java.util.Map;

final class CompletionResponseHandler implements ResponseHandler {
    private final String key;
    private final Worker worker;

    CompletionResponseHandler(Worker worker2, String str) {
        this.worker = worker2;
        this.key = str;
    }

    @Override
    public final void onResponse(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        Worker worker2 = this.worker;

        worker2.complete(i, th, bArr, this.key);
    }
}
