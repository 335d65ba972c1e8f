package o;

import java.io.IOException;

/**
 * Tells failures of the connection (no network, timeouts, unknown host: the IOExceptions the HTTP
 * client throws) from other errors.
 */
public final class NetworkErrors {
    public static final NetworkErrors INSTANCE = new NetworkErrors();

    private NetworkErrors() {
    }

    public final boolean isNetworkError(Throwable error) {
        return error instanceof IOException;
    }
}
