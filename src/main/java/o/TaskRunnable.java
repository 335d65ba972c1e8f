/*
 * Starts the holder's worker, then executes the task if its pending value reports no error, or
 * passes the task to retry otherwise.
 */
package o;

final class TaskRunnable implements Runnable {
    private final SyncHolder holder;
    private final Task task;

    TaskRunnable(SyncHolder syncHolder, Task task2) {
        this.holder = syncHolder;
        this.task = task2;
    }

    @Override
    public final void run() {
        // start is called before the error check, so the worker is started on both the execute and
        // the retry path.
        this.holder.worker.start();
        if (this.task.pending.getError() == null) {
            this.holder.worker.execute(this.task);
        } else {
            this.holder.worker.retry(this.task);
        }
    }
}
