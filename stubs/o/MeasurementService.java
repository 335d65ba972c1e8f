/* Stand-in for the analytics SDK's measurement service (the SDK is not in the build): jobs run on its executor's one background thread; a job that fails goes to the service's uncaught-exception handler when one is set (ExecutorFutureTask). */
package o;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementService {
    volatile Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    private final MeasurementExecutor executor = new MeasurementExecutor(this);

    public void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        this.uncaughtExceptionHandler = handler;
    }

    public void submit(Runnable job) {
        executor.submit(job);
    }

    static final class MeasurementExecutor extends ThreadPoolExecutor {
        final MeasurementService service;

        MeasurementExecutor(MeasurementService service) {
            super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>());
            this.service = service;
            allowCoreThreadTimeOut(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
            return new ExecutorFutureTask(this, runnable, value);
        }
    }
}
