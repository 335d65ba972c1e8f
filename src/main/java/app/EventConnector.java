/*
 * Contract for storing namespaced values, requesting a feature whose callback receives a result
 * code and Bundle, and sending events.
 */
package app;

import android.os.Bundle;

public interface EventConnector {

    void putValue(String namespace, String key, Object value);

    Handle getFeature(String feature, Callback callback);

    void sendEvent(String event, String target, Bundle params);

    interface Handle {
    }

    interface Callback {

        void onResult(int resultCode, Bundle result);
    }

}
