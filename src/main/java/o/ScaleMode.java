/*
 * Lists six scaling modes; only the names are defined here, with no behavior attached.
 */
package o;

public enum ScaleMode {
    NONE,
    NONE_SAFE,
    IN_SAMPLE_POWER_OF_2,
    IN_SAMPLE_INT,
    EXACTLY,
    EXACTLY_STRETCHED
}
