/*
 * Runs one continueWithTask step. It asks the listener's continuation for a new task built from
 * the finished TaskHandle, then chains that task's outcome into the listener. Exceptions thrown by
 * the continuation complete resultTask instead of propagating.
 */
package o;

final class ContinuationRunnable implements Runnable {
    private final ContinueWithTaskListener task;
    private final TaskHandle connectable;

    ContinuationRunnable(ContinueWithTaskListener listener, TaskHandle taskHandle) {
        task = listener;
        connectable = taskHandle;
    }

    @Override
    public final void run() {
        TaskHandle continuation;
        try {
            continuation = (TaskHandle) ContinueWithTaskListener.getContinuation(task).then(connectable);
        } catch (com.google.android.gms.tasks.RuntimeExecutionException e) {
            // A RuntimeExecutionException wraps an earlier task's failure, so its cause is
            // unwrapped when it is an Exception; an Error cause keeps the wrapper.
            if (e.getCause() instanceof Exception) {
                task.resultTask.setException((Exception) e.getCause());
            } else {
                task.resultTask.setException(e);
            }
            return;
        } catch (Exception ex) {
            task.resultTask.setException(ex);
            return;
        }
        // A null task cannot be observed, so the listener is failed directly.
        if (null == continuation) {
            task.onFailure(new NullPointerException("Continuation returned null"));
        } else {
            continuation.addOnSuccessListener(ListenerExecutors.DEFAULT, (SuccessListener) task);
            continuation.addOnFailureListener(ListenerExecutors.DEFAULT, (FailureListener) task);
            continuation.addOnCanceledListener(ListenerExecutors.DEFAULT, task);
        }
    }
}
