/*
 * Stateless singleton action whose run ignores its arguments and delegates to WorkScheduler.
 */
package o;

public final class SchedulerAction implements EventAction {
    public static final SchedulerAction INSTANCE = new SchedulerAction();

    private SchedulerAction() {
    }

    @Override
    public final void run(EventArgs args) {
        WorkScheduler.access$1800();
    }
}
