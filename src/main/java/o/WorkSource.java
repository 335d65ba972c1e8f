package o;

/**
 * The source a WorkItem belongs to, as SqlCallback receives it.
 */
public interface WorkSource {
    /** Stops tracking a finished item. */
    void untrack(WorkItem item);
}
