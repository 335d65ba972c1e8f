/*
 * A FutureTask that the executor can sort. It orders tasks by a high-priority flag, then by a
 * sequence index taken from a shared counter when the task is built. Both constructors wrap the
 * work through TaskWrapper and require a non-null name. A failed task logs the error under its
 * name before the future completes exceptionally.
 */
package app;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

final class PrioritizedFutureTask<V> extends FutureTask<V> implements Comparable {
    private final TaskRunner runner;
    private final String name;
    private final long index;
    final boolean highPriority;

    PrioritizedFutureTask(TaskRunner runner, Callable callable, boolean highPriority, String name) {
        super(TaskWrapper.getInstance().wrapCallable(callable));
        this.runner = runner;
        Validation.Arguments.checkNotNull(name);
        // Each construction takes the next counter value, which gives every task a distinct index
        // that grows in creation order.
        index = TaskRunner.taskIndexCounter().getAndIncrement();
        this.name = name;
        this.highPriority = highPriority;
        if (index == Long.MAX_VALUE) {
            runner.logger().error().log("Tasks index overflow");
        }
    }

    PrioritizedFutureTask(TaskRunner runner, Runnable runnable, boolean highPriority, String name) {
        // Runnable tasks complete with a null result.
        super(TaskWrapper.getInstance().wrapRunnable(runnable), null);
        this.runner = runner;
        Validation.Arguments.checkNotNull(name);
        index = TaskRunner.taskIndexCounter().getAndIncrement();
        this.name = name;
        this.highPriority = highPriority;
        if (index == Long.MAX_VALUE) {
            runner.logger().error().log("Tasks index overflow");
        }
    }

    @Override
    protected final void setException(Throwable th) {
        runner.logger().error().log(name, th);
        // FatalTaskException is also sent to the default uncaught-exception handler, on the worker
        // thread, before the future stores it.
        if (th instanceof FatalTaskException) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
        // Stores the exception so that get() throws it wrapped in an ExecutionException.
        super.setException(th);
    }

    // High-priority tasks come first, then tasks in submission order.
    @Override
    public final int compareTo(Object obj) {
        // The argument must be a PrioritizedFutureTask, or the cast throws. For example, a
        // high-priority task with index 7 compared with a normal task with index 3 returns -1, so
        // it runs first. Comparing a task with itself reaches the equal-index branch and logs the
        // warning.
        final PrioritizedFutureTask other = (PrioritizedFutureTask) obj;
        if (highPriority != other.highPriority) {
            return this.highPriority ? -1 : 1;
        } else if (index < other.index) {
            return -1;
        } else {
            if (index > other.index) {
                return 1;
            }
            runner.logger().warning().log("Two tasks share the same index. index", Long.valueOf(index));
            return 0;
        }
    }
}
