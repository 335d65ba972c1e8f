/*
 * Sends each emitted item, cast to TrackedEventRecord, to one of two handlers. Records whose kind
 * equals the compared literal, ignoring case, go to a TrackerEventHandler that wraps the
 * constructor's tracker. All other records go to the shared fallback handler.
 */
package app;

public final class DispatchingConsumer implements io.reactivex.functions.Consumer {
    private LifecycleTracker tracker;

    public DispatchingConsumer(LifecycleTracker message) {
        tracker = message;
    }

    @Override
    public final void accept(final Object o) {
        // The cast throws ClassCastException for any item that is not a TrackedEventRecord, before
        // either handler is chosen.
        final EventRecord record = (TrackedEventRecord) o;
        final EventRecordHandler trackerHandler = new TrackerEventHandler(tracker);
        final EventRecordHandler fallbackHandler = EventHandlers.fallback;
        if (record.kind.equalsIgnoreCase("")) {
            trackerHandler.handle(record);
            return;
        }
        fallbackHandler.handle(record);
    }
}
