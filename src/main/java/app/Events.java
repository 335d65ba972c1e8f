package app;

/**
 * Holder of the event type SinkHolder.Sink makes and accepts.
 */
final class Events {
    private Events() {
    }

    /**
     * One event made by a sink from three int codes and an extra value, then handed back to it.
     */
    interface Event {
    }
}
