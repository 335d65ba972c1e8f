package o;

/**
 * Something that starts after a delay in milliseconds; DelayedStart makes a Runnable of one start.
 */
interface Timer {
    void start(long delay);
}
