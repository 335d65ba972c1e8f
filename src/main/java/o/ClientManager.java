package o;

import com.google.android.gms.common.ConnectionResult;

/**
 * The manager side of the app's Play services client connections, as its posted runnables
 * (ReconnectRunnable, SuspendRunnable, ResultRunnable) see it.
 */
public interface ClientManager {

    /** One managed client connection; the runnables call these on the manager's thread. */
    interface ClientConnection {
        void reconnect();

        void handleSuspended();

        void handleResult(ConnectionResult result);
    }
}
