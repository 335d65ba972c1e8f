/*
 * Calls handleSuspended on a ClientManager connection when run, so that step can be posted to
 * another thread.
 */
package o;

final class SuspendRunnable implements Runnable {
    private final ClientManager.ClientConnection connection;

    SuspendRunnable(ClientManager.ClientConnection connection) {
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.connection.handleSuspended();
    }
}
