/*
 * Singleton EventHandler that ignores the event's contents and only calls AppUtils.onEventReceived
 * each time it is handled.
 */
package o;

public final class DefaultEventHandler implements EventHandler {
    public static final DefaultEventHandler INSTANCE = new DefaultEventHandler();

    private DefaultEventHandler() {
    }

    @Override
    public final void handle(ValueObject event) {
        AppUtils.onEventReceived();
    }
}
