package o;

import java.util.concurrent.Executor;

/**
 * Runs its worker on its executor for the listeners it hands out: a listener's event
 * (app.VhbLandingActivity.Launcher) posts VhbProfileQuestionnairesActivity.ListenerRunnable on
 * executorOf, and that runnable runs the worker. Events of a listener that is no longer active are
 * dropped.
 */
public final class WorkScheduler {
    private final Executor executor;
    private final Worker worker;

    public WorkScheduler(Executor executor, Worker worker) {
        this.executor = executor;
        this.worker = worker;
    }

    public static Executor executorOf(WorkScheduler scheduler) {
        return scheduler.executor;
    }

    public static Worker getWorker(WorkScheduler scheduler) {
        return scheduler.worker;
    }

    /** The job the scheduler runs. */
    public interface Worker {
        void execute();
    }

    /** A listener handed out by the scheduler (this$0); it stays active until cancelled. */
    public static final class Listener {
        public final WorkScheduler this$0;
        private volatile boolean active = true;

        public Listener(WorkScheduler scheduler) {
            this.this$0 = scheduler;
        }

        public boolean isActive() {
            return active;
        }

        public void cancel() {
            active = false;
        }
    }
}
