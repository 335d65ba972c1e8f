package app;

/** The callbacks of a one-shot value request. */
public final class ValueCallbacks {
    private ValueCallbacks() {
    }

    /** Gets the value the request delivered. */
    public interface Receiver {
        void receive(Object value);
    }
}
