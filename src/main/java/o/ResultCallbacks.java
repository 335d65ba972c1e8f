package o;

/**
 * Callbacks of a result source: a payload listener receives each payload, a result listener its
 * value and extra (PayloadResultAdapter adapts the one to the other).
 */
public interface ResultCallbacks {
    interface PayloadListener {
        void onPayload(ResultPayload payload);
    }

    interface ResultListener {
        void onResult(Object value, Object extra);
    }
}
