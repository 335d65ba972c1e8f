package o;

/**
 * Told when a work item has finished (after its source stopped tracking it).
 */
public interface WorkListener {
    void onFinished(WorkItem item);
}
