/*
 * Keeps at most one pending request, keyed by a random UUID and a request code, in a class-wide
 * slot; setCurrent fills or replaces it and take empties it, both locking on the class.
 */
package o;

import android.content.Intent;

import java.util.UUID;

public class RequestHolder {
    public UUID uuid;
    Intent intent;
    private static RequestHolder current;
    int requestCode;

    public static RequestHolder take(UUID uuid, int requestCode) {
        synchronized (RequestHolder.class) {
            RequestHolder request = current;
            // On any key mismatch the slot is left as it is, so a result for another request
            // cannot consume the pending one.
            if (request == null || !request.uuid.equals(uuid) || request.requestCode != requestCode) {
                return null;
            }
            setCurrent(null);
            return request;
        }
    }

    static boolean setCurrent(RequestHolder request) {
        synchronized (RequestHolder.class) {
            RequestHolder oldRequest = current;
            current = request;
            // True means an earlier request was already waiting and has now been replaced.
            return oldRequest != null;
        }
    }

    public RequestHolder(int requestCode) {
        this(requestCode, UUID.randomUUID());
    }

    private RequestHolder(int requestCode, UUID uuid) {
        this.uuid = uuid;
        this.requestCode = requestCode;
    }
}
