package o;

/** What a screen does when a call fails because the device could not reach the server. */
public interface ConnectionErrorCallback {
    void onConnectionError();
}
