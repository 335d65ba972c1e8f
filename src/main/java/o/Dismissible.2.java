package o;

/**
 * Lets callers check whether an object has been dismissed.
 */
public interface Dismissible {
    boolean isDismissed();
}
