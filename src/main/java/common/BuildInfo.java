/*
 * Reports whether all flags are allowed; LocalFlagResolver reads it to choose its override mode.
 */
package common;

public interface BuildInfo {
    boolean allowsAllFlags();
}
