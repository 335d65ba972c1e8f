/*
 * Gives dagger a new single-thread Executor on each get call, wrapped so that exceptions from
 * tasks are logged. ElapsedClock reports SystemClock.elapsedRealtime.
 */
package o;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorFactory implements dagger.internal.Factory<Executor> {
    @Override
    public final Executor get() {
        return (Executor)new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class ElapsedClock implements app.TimeSource {
        static final ExecutorFactory INSTANCE = new ExecutorFactory();

        @Override
        public final long getTime() {
            return SystemClock.elapsedRealtime();
        }
    }
}
