package o;

import com.google.android.gms.tasks.Task;

/**
 * Hears a task's completion (CompletionListener passes failures on to its listener).
 */
interface TaskListener<TResult> {
    void onComplete(Task<TResult> task);
}
