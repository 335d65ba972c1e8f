/*
 * Interface adding one three-argument callback to the createIndexDefinition.read contract.
 */
package o;

public interface ResourceConflictException extends createIndexDefinition.read {
    void MediaBrowserCompat$CustomActionResultReceiver(isSubclassOf state, SQLiteUtils<?> utils, boolean flag);
}
