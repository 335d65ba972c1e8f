/*
 * Defers a timeout: run passes the stored task and the time captured at construction to
 * TimeoutTask.handleTimeout.
 */
package o;

final class TimeoutRunnable implements Runnable {
    private final TimeoutTask timeout;
    private final long time;

    TimeoutRunnable(TimeoutTask task, long time) {
        this.timeout = task;
        this.time = time;
    }

    @Override
    public final void run() {
        TimeoutTask.handleTimeout(this.timeout, this.time);
    }
}
