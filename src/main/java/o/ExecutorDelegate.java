package o;

import java.util.concurrent.Executor;

final class ExecutorDelegate<TResult> implements TaskCompletionListener<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    CompletionCallback<TResult> delegate;

    public ExecutorDelegate(Executor executor, CompletionCallback<TResult> callback) {
        this.executor = executor;
        this.delegate = callback;
    }

    @Override // o.TaskCompletionListener
    public final void onComplete(PendingTask<TResult> task) {
        // A cleared delegate means no callback is wanted.
        synchronized (this.lock) {
            if (this.delegate == null) {
                return;
            }
        }
        // Submitted outside the lock so executor work never runs while holding it.
        this.executor.execute(new CompletionRunnable(this, task));
    }
}
