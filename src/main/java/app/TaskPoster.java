package app;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task later on the main thread (LatchedValue hands its waiters there once the value is set).
 */
final class TaskPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskPoster() {
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
