/*
 * Adapts a TaskHost to a Kotlin no-argument function. Each invoke runs the host's task, then
 * completes it, in that order, and returns Unit.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskHostCallback implements Function0<Object> {
    private TaskHost host;

    public TaskHostCallback(TaskHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        TaskHost host = this.host;
        host.runTask();
        host.completeTask();
        return Unit.INSTANCE;
    }
}
