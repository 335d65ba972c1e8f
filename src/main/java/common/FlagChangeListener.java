package common;

/**
 * Told by ContentFlags and FlagStore after their cached values were dropped.
 */
public interface FlagChangeListener {
    void onFlagsChanged();
}
