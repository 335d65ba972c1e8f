package o;

/**
 * A measurement flag's boolean value, read by the caller.
 */
public interface FeatureFlag {
    boolean isAvailable();

    boolean isEnabled();
}
