/*
 * Runs a caller-supplied section under a lock and returns the value that the section computes.
 */
package app;

public interface CriticalSectionRunner {
    <T> T runLocked(Section<T> section);

    interface Section<T> {
        T call();
    }
}
