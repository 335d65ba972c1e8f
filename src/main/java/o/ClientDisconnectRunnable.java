/*
 * Disconnects the client held by a sign-out listener's connection, so the disconnect runs on
 * whatever thread the runnable is posted to.
 */
package o;

final class ClientDisconnectRunnable implements Runnable {
    private final SignOutDisconnectListener listener;

    ClientDisconnectRunnable(SignOutDisconnectListener connectionListener) {
        this.listener = connectionListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.connection.client.disconnect();
    }
}
