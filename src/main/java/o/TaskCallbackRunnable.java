package o;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Hands a failed task's exception to the CompletionListener's listener, on the listener's
 * executor; a listener cleared in the meantime is skipped.
 */
final class TaskCallbackRunnable implements Runnable {
    private final CompletionListener completionListener;
    private final Task task;

    TaskCallbackRunnable(CompletionListener completionListener, Task task) {
        this.completionListener = completionListener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.completionListener.lock) {
            OnFailureListener listener = CompletionListener.getListener(this.completionListener);
            if (listener != null) {
                listener.onFailure(Preconditions.checkNotNull(this.task.getException()));
            }
        }
    }
}
