package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hands a completed task to the ExecutorDelegate's listener, on the delegate's executor; a
 * listener cleared in the meantime is skipped (as TaskCallbackRunnable does for failures).
 */
final class CompletionRunnable implements Runnable {
    private final ExecutorDelegate delegate;
    private final Task task;

    CompletionRunnable(ExecutorDelegate delegate, Task task) {
        this.delegate = delegate;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.delegate.lock) {
            OnCompleteListener listener = this.delegate.delegate;
            if (listener != null) {
                listener.onComplete(this.task);
            }
        }
    }
}
