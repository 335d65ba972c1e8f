/*
 * Resets a task controller and starts it again if it was pending, reposting itself to the host's
 * executor when the dispatch check says it must not run here.
 */
package o;

final class ResetRunnable implements Runnable {
    private final ScheduleHost scheduleHost;
    private final TaskController controller;

    ResetRunnable(TaskController controller, ScheduleHost scheduleHost) {
        this.controller = controller;
        this.scheduleHost = scheduleHost;
    }

    @Override
    public final void run() {
        this.scheduleHost.prepare();
        // hand the work back to the host's executor when it must not run here
        if (DispatchCheck.shouldPost()) {
            this.scheduleHost.executor().post(this);
            return;
        }
        // Read before the reset call, so the restart decision uses the state from before the
        // reset.
        boolean pending = this.controller.isPending();
        TaskController.access$1600(this.controller, 0);
        if (pending) {
            this.controller.start();
        }
    }
}
