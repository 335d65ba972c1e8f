/*
 * When run, this starts the given timer with the delay fixed at construction.
 */
package o;

final class DelayedStart implements Runnable {

    @Override
    public final void run() {
        timer.start(delay);
    }

    DelayedStart(Timer timer, long delay) {
        this.timer = timer;
        this.delay = delay;
    }

    private final Timer timer;
    private final long delay;
}
