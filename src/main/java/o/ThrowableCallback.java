package o;

/**
 * A screen's load-failure callback: handle is given the failure (ConnectivityErrorHandler's
 * ScreenHost branch counts it, ends the loading and shows the connectivity message).
 */
public interface ThrowableCallback {
    void handle(Throwable error);
}
