package app;

import java.util.List;
import java.util.Map;

/**
 * Receives one finished request, as ResponseForwarder hands it on: the path, the response code,
 * the error (if any), the body and the headers.
 */
interface ResponseReceiver {
    void receive(String path, int responseCode, Throwable t, byte[] bytes, Map<String, List<String>> map);
}
