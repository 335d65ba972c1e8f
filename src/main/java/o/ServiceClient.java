/*
 * Abstract client for a service connection. Builder only carries the Context given to create.
 * Subclasses implement register, unregister, an isActive check and getMetrics, which may throw
 * RemoteException.
 */
package o;

import android.content.Context;
import android.os.RemoteException;

public abstract class ServiceClient {
    public static final class Builder {
        public final Context context;
        /**
         * The private constructor makes create the only way to get a Builder.
         */
        private Builder(Context context) {
            this.context = context;
        }
    }

    public static ServiceClient.Builder create(Context context) {
        return new Builder(context);
    }

    public abstract void unregister();

    public abstract Metrics getMetrics() throws RemoteException;

    public abstract void register(ServiceListener service);

    public abstract boolean isActive();

    /** Gets the status a queued call ended with. */
    public interface ResultCallback {
        void onResult(com.google.android.gms.common.api.Status status);
    }
}
