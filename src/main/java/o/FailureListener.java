package o;

/**
 * Told of a failed call (FailureObserver, FailureHandler: the NEHR opt-out check).
 */
public interface FailureListener {
    void onFailure(Throwable e);
}
