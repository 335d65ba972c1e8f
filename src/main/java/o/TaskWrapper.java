/*
 * Decorator contract returning a wrapped Runnable or Callable. Callers can add behavior around
 * work while the Callable keeps its result type V.
 */
package o;

import java.util.concurrent.Callable;

public interface TaskWrapper {
    Runnable wrapRunnable(Runnable runnable);

    <V> Callable<V> wrapCallable(Callable<V> callable);
}
