/*
 * Re-queues a task when run: it removes the stored observer from the queue, then schedules it
 * again with the index, delay and flag captured at construction, passing false as the fourth
 * schedule argument.
 */
package o;

final class ResubscribeRunnable implements Runnable {
    private final TaskCompletionListenerQueue source;
    private final QueuedTask observer;
    private final int index;
    private final long delay;
    private final boolean flag;

    ResubscribeRunnable(TaskCompletionListenerQueue source, QueuedTask observer, int index, long delay, boolean flag) {
        this.source = source;
        this.observer = observer;
        this.index = index;
        this.delay = delay;
        this.flag = flag;
    }

    @Override
    public final void run() {
        this.source.remove(this.observer);
        this.source.schedule(this.observer, this.index, this.delay, false, this.flag);
    }
}
