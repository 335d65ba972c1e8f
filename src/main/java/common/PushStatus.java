package common;

/**
 * Outcome of a push token registration, reported to MyFirebaseInstanceIDService's listener.
 */
public enum PushStatus {
    SUCCESS,
    FAILURE
}
