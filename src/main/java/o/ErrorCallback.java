package o;

public interface ErrorCallback {
    /**
     * Single-method callback; implementations receive the Throwable describing one failure.
     */
    void onError(Throwable error);
}
