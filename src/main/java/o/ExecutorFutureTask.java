/*
 * FutureTask run on a MeasurementExecutor that reports a failed job before storing the failure. If
 * the owning service has an uncaught exception handler, the handler gets the throwable; otherwise
 * the failure is logged at error level under the GAv4 tag.
 */
package o;

import android.util.Log;

import java.util.concurrent.FutureTask;

final class ExecutorFutureTask extends FutureTask {
    private final MeasurementService.MeasurementExecutor executor;

    ExecutorFutureTask(MeasurementService.MeasurementExecutor executor, Runnable runnable, Object obj) {
        super(runnable, obj);
        this.executor = executor;
    }

    @Override
    protected final void setException(Throwable th) {
        Thread.UncaughtExceptionHandler handler = this.executor.service.uncaughtExceptionHandler;
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), th);
        } else if (Log.isLoggable("GAv4", 6)) {
            String valueOf = String.valueOf(th);
            // The capacity is the message length plus 37, the length of the fixed prefix.
            Log.e("GAv4", new StringBuilder(String.valueOf(valueOf).length() + 37).append("MeasurementExecutor: job failed with ").append(valueOf).toString());
        }
        // Runs after reporting, so get() still throws an ExecutionException that wraps the
        // failure.
        super.setException(th);
    }
}
