/*
 * Passes task completion to an OnCompleteListener by posting a CompletionRunnable on the given
 * executor, but only while the delegate field is non-null.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ExecutorDelegate<TResult> implements TaskListener<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    OnCompleteListener<TResult> delegate;

    public ExecutorDelegate(Executor executor, OnCompleteListener<TResult> callback) {
        this.executor = executor;
        this.delegate = callback;
    }

    @Override // o.TaskListener
    public final void onComplete(Task<TResult> task) {
        synchronized (this.lock) {
            // A null delegate drops the completion without using the executor.
            if (this.delegate == null) {
                return;
            }
        }
        this.executor.execute(new CompletionRunnable(this, task));
    }
}
