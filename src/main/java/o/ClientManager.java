package o;

import com.google.android.gms.common.ConnectionResult;

/**
 * The manager side of the app's Play services client connections, as its posted runnables
 * (ReconnectRunnable, SuspendRunnable, ResultRunnable) see it.
 */
public abstract class ClientManager {
    /** The handler of the manager's thread: changes reported to the manager are posted through it. */
    public android.os.Handler handler;

    /**
     * One managed client connection; the runnables call these on the manager's thread. It holds
     * its manager (this$0) and its Play services client, as SignOutDisconnectListener/ClientDisconnectRunnable
     * reach them on sign-out.
     */
    public abstract static class ClientConnection {
        /** The manager this connection belongs to. */
        public ClientManager this$0;

        /** The Play services client this connection manages. */
        public com.google.android.gms.common.api.Api.Client client;

        public abstract void reconnect();

        public abstract void handleSuspended();

        public abstract void handleResult(ConnectionResult result);
    }
}
