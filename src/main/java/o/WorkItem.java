package o;

/**
 * One unit of queued work, as SqlCallback receives it.
 */
public interface WorkItem {
}
