package o;

/**
 * Source of the current time in milliseconds, so callers such as Stopwatch and TokenUtils can be
 * handed a fixed clock.
 */
public interface Clock {
    long now();

    long currentTimeMillis();
}
