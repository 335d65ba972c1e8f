package o;

import java.util.List;
import java.util.Map;

interface ResponseCallback {
    /**
     * Headers map each name to a list, so a name sent more than once keeps every value.
     */
    void onResponse(String url, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
