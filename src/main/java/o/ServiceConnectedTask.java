/*
 * Runnable that, while holding the connection's lock, calls access$1600 with false on it. If the
 * client is not yet connected, it then logs and passes the remote service to the client's
 * onServiceConnected.
 */
package o;

final class ServiceConnectedTask implements Runnable {
    private final RemoteServiceConnection connection;
    private final RemoteService remoteService;

    ServiceConnectedTask(RemoteServiceConnection connection, RemoteService signInResponse) {
        this.connection = connection;
        this.remoteService = signInResponse;
    }

    @Override
    public final void run() {
        synchronized (this.connection) {
            RemoteServiceConnection.access$1600(this.connection, false);
            if (!this.connection.client.isConnected()) {
                this.connection.client.getLogger().verbose().log("Connected to remote service");
                this.connection.client.onServiceConnected(this.remoteService);
            }
        }
    }
}
