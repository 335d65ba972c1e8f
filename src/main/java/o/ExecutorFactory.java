package o;

import android.os.SystemClock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorFactory implements InstanceProvider<Executor> {
    @Override
    public final Object get() {
        // Each call creates a separate single-thread executor whose tasks log failures instead of
        // throwing.
        return (Executor)new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class ElapsedClock implements TimeSource {
        static final ExecutorFactory INSTANCE = new ExecutorFactory();

        @Override
        public final long now() {
            // Counts from boot, including deep sleep, and is unaffected by wall-clock changes.
            return SystemClock.elapsedRealtime();
        }
    }
}
