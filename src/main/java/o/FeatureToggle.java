/*
 * Declares two parameterless boolean queries that every implementer must answer.
 */
package o;

public interface FeatureToggle {
    boolean isEnabled();
    boolean isActive();
}
