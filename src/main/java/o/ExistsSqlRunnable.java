/*
 * Finishes one work item: untracks it from its tracker, notifies every registered listener, then
 * calls WorkDispatcher.access$1700 with the owner and the item.
 */
package o;

import java.util.Iterator;

final class ExistsSqlRunnable implements Runnable {
    private final WorkDispatcher owner;
    private final WorkItem join;

    ExistsSqlRunnable(WorkDispatcher owner, WorkItem join) {
        this.owner = owner;
        this.join = join;
    }

    @Override
    public final void run() {
        this.join.getTracker().untrack(this.join);

        WorkListener listener;
        // The listener call is in the loop's update clause, so each listener is notified right
        // after it is fetched.
        for(Iterator iterator = this.owner.listeners.iterator(); iterator.hasNext(); listener.onFinished(this.join)) {
            listener = (WorkListener)iterator.next();
        }

        WorkDispatcher.access$1700(this.owner, this.join);
    }
}
