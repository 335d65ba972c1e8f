/*
 * A Runnable that starts the holder's worker, flushes the worker's queue, clears the worker,
 * records the job id in JobLog and finally enqueues the job.
 */
package o;

final class JobEnqueueRunnable implements Runnable {
    private final SyncHolder holder;
    private final Job job;

    JobEnqueueRunnable(SyncHolder syncHolder, Job job2) {
        this.holder = syncHolder;
        this.job = job2;
    }

    @Override
    public final void run() {
        this.holder.worker.start();
        Worker worker = this.holder.worker;
        Job job = this.job;
        worker.getQueue().flush();
        worker.clear();
        // The id is recorded before enqueue, so the log holds it even if enqueue throws.
        JobLog.INSTANCE.record(job.id);
        worker.enqueue(job);
    }
}
