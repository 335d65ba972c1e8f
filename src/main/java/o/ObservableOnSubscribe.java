/*
 * A SchedulerTask tied to its owner whose execute step only calls schedule on the scheduler it was
 * given.
 */
package o;

final class ObservableOnSubscribe extends SchedulerTask {
    private final Scheduler scheduler;

    ObservableOnSubscribe(Scheduler scheduler, TaskOwner owner) {
        super(owner);
        this.scheduler = scheduler;
    }

    @Override // o.SchedulerTask
    public final void execute() {
        this.scheduler.schedule();
    }
}
