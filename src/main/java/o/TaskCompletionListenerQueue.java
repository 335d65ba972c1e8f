/*
 * Queues OnCompleteListener callbacks and delivers them to a Task on flush. add() may be called
 * from any thread. flush() drains one listener at a time, and the running flag makes a concurrent
 * or reentrant flush return at once. Listeners added mid-drain are still delivered by the ongoing
 * loop.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

final class TaskCompletionListenerQueue<TResult> {
    private final Object lock;
    private Queue<com.google.android.gms.tasks.OnCompleteListener<TResult>> listeners;
    private boolean running;

    TaskCompletionListenerQueue() {
        this.lock = new Object();
    }

    public final void add(final com.google.android.gms.tasks.OnCompleteListener<TResult> continuation) {
        synchronized (this.lock) {
            if (this.listeners == null) {
                // The queue is created on first add, so a flush before any add does nothing.
                this.listeners = new ArrayDeque<com.google.android.gms.tasks.OnCompleteListener<TResult>>();
            }
            this.listeners.add(continuation);
        }
    }

    public final void flush(final com.google.android.gms.tasks.Task<TResult> taskSource) {
        synchronized (this.lock) {
            if (this.listeners == null || this.running) {
                return;
            }
            // Set under the lock so only one caller enters the drain loop.
            this.running = true;
        }
        // Each listener is invoked outside the lock.
        while (true) {
            com.google.android.gms.tasks.OnCompleteListener<TResult> continuation;
            synchronized (this.lock) {
                // Polling removes each listener, so one add leads to one delivery.
                continuation = this.listeners.poll();
                if (continuation == null) {
                    // Cleared under the same lock as the poll, so a listener added after this
                    // point waits for the next flush.
                    this.running = false;
                    return;
                }
            }
            continuation.onComplete(taskSource);
        }
    }
}
