/*
 * Declares a single check that reports whether some condition currently holds.
 */
package app;

public interface Condition {
    boolean isSatisfied();
}
