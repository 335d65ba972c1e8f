package app;

/** Runs a failed request again. */
public interface RetryAction {
    void retry();
}
