/*
 * Enumerates seven refresh states, from NEW through UNKNOWN.
 */
package o;

public enum RefreshState {
    NEW,
    HEARTBEAT,
    EXPIRE,
    CANCEL,
    RESTORE,
    DUPLICATED,
    UNKNOWN
}
