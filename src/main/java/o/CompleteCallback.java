package o;

/**
 * Told once when a screen's request has finished; the screens' actions hide the progress overlay
 * (or loader) and go on with the screen.
 */
public interface CompleteCallback {
    void onComplete();
}
