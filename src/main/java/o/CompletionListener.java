/*
 * Passes failed task results to a stored failure callback on the given executor, and ignores tasks
 * that succeeded or were canceled. The callback is checked under the shared lock, and dispatch
 * happens only when it is non-null.
 */
package o;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class CompletionListener<TResult> implements TaskListener<TResult> {

  final Object lock;
  private final Executor executor;

  private OnFailureListener listener;

  public CompletionListener(Executor executor, OnFailureListener listener) {
    lock = new Object();

    this.executor = executor;
    this.listener = listener;
  }


  @Override
  public void onComplete(Task<TResult> task) {
    // Only tasks that neither succeeded nor were canceled are passed on
    if (task.isSuccessful() || task.isCanceled()) {
      return;
    }
    // The null check runs under the lock, so a null listener stops dispatch before anything is
    // queued.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new TaskCallbackRunnable(this,task));
  }

  static OnFailureListener getListener(CompletionListener completionListener) {
    return completionListener.listener;
  }
}
