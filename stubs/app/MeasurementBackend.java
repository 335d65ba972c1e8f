/* Stand-in for the measurement SDK's local store (the SDK is not in the build): there is no store, so a query finds no entries. */
package app;

import java.util.Collections;
import java.util.List;

public final class MeasurementBackend {
    /** Entries stored under key, origin and name prefix: none here. */
    public List<Object> query(String key, String origin, String prefix) {
        return Collections.emptyList();
    }
}
