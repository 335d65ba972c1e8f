/*
 * Receives one HTTP result: the URL, status code, error, body bytes and response headers.
 */
package o;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
