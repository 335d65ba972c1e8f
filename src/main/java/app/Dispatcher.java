package app;

import android.os.Bundle;

/**
 * Receives the dispatch arguments a DispatchTask holds.
 */
interface Dispatcher {
    void dispatch(String key, String subKey, long timeMillis, Bundle extras, boolean notifyNow, boolean retry, boolean force, String source);
}
