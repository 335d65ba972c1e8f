/*
 * Decorates an Executor so that each submitted Runnable runs inside SafeRunnable. SafeRunnable
 * catches any Exception the task throws and logs it under the tag "Executor", while Errors still
 * propagate to the delegate's thread.
 */
package o;

import java.util.concurrent.Executor;

final class ExecutorWrapper implements Executor {
    private final Executor delegate;

    ExecutorWrapper(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        // The delegate decides which thread runs the task; the wrapper only adds the exception
        // handling.
        this.delegate.execute(new SafeRunnable(runnable));
    }

    static final class SafeRunnable implements Runnable {
        private final Runnable runnable;

        SafeRunnable(Runnable runnable2) {
            this.runnable = runnable2;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Exception ex) {
                com.google.android.datatransport.runtime.logging.Logging.e("Executor", "Background execution failure.", ex);
            }
        }
    }
}
