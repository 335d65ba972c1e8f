/*
 * Interface for an object that reports a timestamp and whether it has expired.
 */
package o;

public interface TimestampSource {
    boolean isExpired();

    long timestamp();
}
