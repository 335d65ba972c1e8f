package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs work items and tells its listeners when each has finished (ExistsSqlRunnable); the
 * dispatcher's own step for a finished item runs after every listener (access$1700).
 */
public abstract class WorkDispatcher {
    final List<WorkListener> listeners = new CopyOnWriteArrayList<>();

    /** The dispatcher's follow-up once an item has finished and the listeners heard of it. */
    protected abstract void onItemFinished(WorkItem item);

    static void access$1700(WorkDispatcher dispatcher, WorkItem item) {
        dispatcher.onItemFinished(item);
    }
}
