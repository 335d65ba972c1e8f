/*
 * A single shared instance that answers every event by calling PriorityManager.access$1600 and
 * ignores the event itself.
 */
package o;

public final class PriorityReset implements EventHandler {
    public static final PriorityReset INSTANCE = new PriorityReset();

    private PriorityReset() {
    }

    @Override
    public final void handle(ValueObject event) {
        PriorityManager.access$1600();
    }
}
