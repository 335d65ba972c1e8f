package common;

/**
 * Why a push token registration failed.
 */
public final class PushError {

    private PushError() {
    }

    public enum Reason {
        NETWORK,
        SERVER,
        UNKNOWN
    }
}
