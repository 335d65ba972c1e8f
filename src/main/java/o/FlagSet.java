package o;

/**
 * A measurement flag's boolean value, read by the caller.
 */
public interface FlagSet {
    boolean isSupported();

    boolean isEnabled();
}
