package o;

/**
 * One unit of queued work, as SqlCallback receives it.
 */
public interface WorkItem {
    /** The source tracking this item while it runs (ExistsSqlRunnable untracks it when done). */
    WorkSource getTracker();
}
