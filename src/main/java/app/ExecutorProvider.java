/*
 * Creates executors from a thread factory and a priority: either a scheduled pool with a given
 * core size or a plain executor.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorProvider {
   ScheduledExecutorService newScheduledExecutor(int corePoolSize, ThreadFactory threadFactory, int priority);

   ExecutorService newExecutor(ThreadFactory threadFactory, int priority);
}
