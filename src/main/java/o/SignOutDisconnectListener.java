/*
 * When sign-out completes, posts a ClientDisconnectRunnable to the owning manager's handler, so
 * the client disconnect runs on that handler's thread instead of inside the callback.
 */
package o;

final class SignOutDisconnectListener implements com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks {
    final ClientManager.ClientConnection connection;

    SignOutDisconnectListener(ClientManager.ClientConnection connection) {
        this.connection = connection;
    }

    @Override // BaseGmsClient.SignOutCallbacks
    public final void onSignOutComplete() {
        this.connection.this$0.handler.post(new ClientDisconnectRunnable(this));
    }
}
