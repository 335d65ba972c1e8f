package app;

/**
 * A no-argument callback run when a request ends without a result to show (HideOnUnsubscribe
 * hides a LoadingScreen's progress through it).
 */
public interface Callback {
    void invoke();
}
