/*
 * Callback that receives a result as a WorkSource paired with a WorkItem.
 */
package o;

public interface SqlCallback {
    void onResult(WorkSource source, WorkItem item);
}
