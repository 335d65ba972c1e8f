/*
 * Wraps a task so that running it first sets the calling thread's Android priority to the stored
 * value, then runs the wrapped task on that thread.
 */
package o;

public final class PriorityRunnable implements Runnable {

    private final Runnable runnable;
    private final int priority;

    public PriorityRunnable(Runnable task, int priority) {
        this.runnable = task;
        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(priority);
        runnable.run();
    }

}
