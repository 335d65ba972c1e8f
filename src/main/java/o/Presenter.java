package o;

/**
 * Receives the outcome of a share request: onSuccess for status "S" (any case), onFailure for
 * every other status (ShareResultConsumer routes them).
 */
public interface Presenter {
    void onSuccess(ShareResult result);

    void onFailure(ShareResult result);
}
