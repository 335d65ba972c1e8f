package o;

/**
 * Hands the string to the target's receiver, then runs the optional callback.
 */
final class RunnableCallback implements Runnable {
    private final ReceiverHolder type;
    private final String stringValue;
    private final Runnable callback;

    RunnableCallback(
            ReceiverHolder type, String stringValue, Runnable callback) {
        this.type = type;
        this.stringValue = stringValue;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The callback runs only after receive returns normally; a null callback is simply
        // skipped.
        type.receiver.receive(stringValue);
        if (callback != null) {
            callback.run();
        }
    }

}
