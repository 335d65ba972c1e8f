/*
 * Declares a single method that returns a boolean paused flag.
 */
package app;

public interface PausedCheck {
    boolean isPaused();
}
