package o;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * Calls the task on the thread that runs it, then posts the result to handler, so the callback
 * runs on that handler's thread. A task that throws delivers null.
 */
final class TimedTaskExecutor$1 implements Runnable {
    final TimedTaskExecutor executor;
    final Callable task;
    final Handler handler;
    final TimedTaskExecutor.ResultCallback callback;

    TimedTaskExecutor$1(TimedTaskExecutor executor, Callable task, Handler handler, TimedTaskExecutor.ResultCallback callback) {
        this.executor = executor;
        this.task = task;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object result;

        try {
            result = task.call();
        } catch (Exception e) {
            result = null;
        }
        final Object finalResult = result;

        handler.post(new Runnable() {
            @Override
            public final void run() {
                callback.onResult(finalResult);
            }
        });
    }
}
