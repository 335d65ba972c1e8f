/*
 * Measures elapsed time from a start point using an injected Clock and answers whether more than a
 * given duration has passed; reset() returns it to the unstarted state.
 */
package o;

final class Stopwatch {
    private final Clock clock;
    private long startTime = 0;

    public Stopwatch(Clock clock, long currentTime) {
        Checks.Arguments.checkNotNull(clock);
        this.clock = clock;
        // Passing 0 leaves the watch unstarted.
        this.startTime = currentTime;
    }

    public Stopwatch(Clock clock) {
        Checks.Arguments.checkNotNull(clock);
        this.clock = clock;
    }

    public final void start() {
        this.startTime = this.clock.now();
    }

    public final void reset() {
        this.startTime = 0;
    }

    public final boolean isExpired(long duration) {
        if (this.startTime == 0) {
            // A start time of 0 means the watch was never started; treat it as expired.
            return true;
        }

        // The comparison is strict: with start 1000 and now 1500, isExpired(500) is false and
        // isExpired(499) is true.
        return this.clock.now() - this.startTime > duration;
    }
}
