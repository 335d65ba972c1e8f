package o;

final class ConnectionListener implements NetworkError.Listener {
    final ClientManager.ClientConnection connection;

    ConnectionListener(ClientManager.ClientConnection connection) {
        this.connection = connection;
    }

    @Override // app.NetworkError.Listener
    public final void onEvent() {
        // Moves the disconnect onto the outer manager's handler instead of running it on the
        // event's thread.
        this.connection.this$0.handler.post(new ConnectionNotifier(this));
    }
}
