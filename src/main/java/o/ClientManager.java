package o;

import com.google.android.gms.common.ConnectionResult;

/**
 * The manager side of the app's Play services client connections, as its posted runnables
 * (ReconnectRunnable, SuspendRunnable, ResultRunnable) see it.
 */
public abstract class ClientManager {
    /** The handler of the manager's thread: changes reported to the manager are posted through it. */
    public android.os.Handler handler;

    /** One managed client connection; the runnables call these on the manager's thread. */
    public interface ClientConnection {
        void reconnect();

        void handleSuspended();

        void handleResult(ConnectionResult result);
    }
}
