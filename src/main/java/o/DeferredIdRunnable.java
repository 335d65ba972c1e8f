/*
 * Defers one call: when run, it passes the id captured at construction to observable.read.
 */
package o;

final class DeferredIdRunnable implements Runnable {
    private final Observable observable;
    private final long id;

    DeferredIdRunnable(Observable observable, long id) {
        this.observable = observable;
        this.id = id;
    }

    @Override
    public final void run() {
        this.observable.read(this.id);
    }
}
