/*
 * Starts the holder's worker, then either runs the task with its job now or defers both for a
 * later retry. The choice depends on whether the task's pending value reports an error.
 */
package o;

final class TaskJobRunnable implements Runnable {
    private final SyncHolder holder;
    private final Task task;
    private final Job job;

    TaskJobRunnable(SyncHolder syncHolder, Task task2, Job job2) {
        this.holder = syncHolder;
        this.task = task2;
        this.job = job2;
    }

    @Override
    public final void run() {
        this.holder.worker.start();
        // A null error means the task and job run now; any non-null error sends the same task and
        // job to retryLater.
        if (this.task.pending.getError() == null) {
            this.holder.worker.runNow(this.task, this.job);
        } else {
            this.holder.worker.retryLater(this.task, this.job);
        }
    }
}
