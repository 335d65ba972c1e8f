/*
 * Declares a single method that returns a long value.
 */
package o;

public interface CancellationException {
    long value();
}
