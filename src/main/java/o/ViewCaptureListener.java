package o;

/**
 * Adds no members; implementers follow the LifecycleObserver contract as is.
 */
public interface ViewCaptureListener extends androidx.lifecycle.LifecycleObserver {
}
