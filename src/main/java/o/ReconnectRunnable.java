/*
 * Calls reconnect on a ClientManager connection, letting that step be posted to another thread.
 */
package o;

final class ReconnectRunnable implements Runnable {
    private final ClientManager.ClientConnection connection;

    ReconnectRunnable(ClientManager.ClientConnection connection) {
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.connection.reconnect();
    }
}
