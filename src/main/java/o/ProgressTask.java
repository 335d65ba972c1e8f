/*
 * Runnable that ProgressTracker posts to its Handler, built from a callback, position and rate.
 */
package o;

final class ProgressTask
implements Runnable {
    ProgressTask(TransferSource.ProgressCallback callback, long position, long rate) {
    }

    @Override
    public final void run() {
    }
}
