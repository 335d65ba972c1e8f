/*
 * Carries one ConnectionResult and passes it to the connection's handleResult when run, so the
 * result is handled on whichever thread the runnable is posted to.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

final class ResultRunnable implements Runnable {
    private final ClientManager.ClientConnection connection;
    private final ConnectionResult result;

    ResultRunnable(ClientManager.ClientConnection connection, ConnectionResult result) {
        this.connection = connection;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.connection.handleResult(this.result);
    }
}
