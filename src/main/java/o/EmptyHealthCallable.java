/*
 * Emits Result.Empty, used when the children list has no single child to load.
 */
package o;

import java.util.concurrent.Callable;

final class EmptyHealthCallable<V> implements Callable<SessionErrorHandler.Result> {
    public static final EmptyHealthCallable INSTANCE = new EmptyHealthCallable();

    @Override
    public final SessionErrorHandler.Result call() {
        return SessionErrorHandler.Result.Empty.INSTANCE;
    }
}
