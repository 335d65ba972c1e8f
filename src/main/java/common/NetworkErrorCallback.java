package common;

/**
 * Called when a request failed for want of a connection.
 */
public interface NetworkErrorCallback {
    void onNetworkError();
}
