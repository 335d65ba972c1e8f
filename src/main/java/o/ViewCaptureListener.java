package o;

/**
 * Adds no members; implementers follow the StateObserver contract as is.
 */
public interface ViewCaptureListener extends StateObserver {
}
