/*
 * Executor that runs each task straight away on the calling thread.
 */
package o;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable input) {
        input.run();
    }
}
