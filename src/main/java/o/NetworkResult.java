/*
 * Enumerates one success state and three kinds of failure for network outcomes.
 */
package o;

public enum NetworkResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
