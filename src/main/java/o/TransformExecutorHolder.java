/*
 * Holds one shared executor for result transforms, so every caller of getExecutor gets the same
 * pool.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TransformExecutorHolder {
    /**
     * No core threads and at most four; idle threads exit after 60 seconds, and the unbounded
     * queue never rejects a task for lack of capacity.
     */
    private static final ExecutorService EXECUTOR = new ThreadPoolExecutor(0, 4, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), new com.google.android.gms.common.util.concurrent.NumberedThreadFactory("GAC_Transform"));

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
