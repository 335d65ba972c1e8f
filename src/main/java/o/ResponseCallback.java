package o;

import java.util.List;
import java.util.Map;

/**
 * Receives one request's URL, status, error, body and headers in a single call.
 */
interface ResponseCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
