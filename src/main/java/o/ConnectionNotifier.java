package o;

final class ConnectionNotifier implements Runnable {
    private final SignOutDisconnectListener listener;

    ConnectionNotifier(SignOutDisconnectListener connectionListener) {
        this.listener = connectionListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs when the handler delivers it, then disconnects the connection's client.
        this.listener.connection.client.disconnect();
    }
}
