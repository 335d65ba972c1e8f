package o;

/**
 * A measurement flag's boolean value, and whether the feature it guards is on by default.
 */
public interface DefaultedFlag {
    boolean getValue();

    boolean isDefault();
}
