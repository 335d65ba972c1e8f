/*
 * Single-method contract that reports whether something is currently active.
 */
package o;

public interface StatusChecker {
    boolean isActive();
}
