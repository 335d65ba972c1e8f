/*
 * Supplies a time reading as a long value.
 */
package app;

public interface TimeSource {
    long getTime();
}
