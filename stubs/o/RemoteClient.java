/* Stand-in for a Play-services-style client of a bound remote service (the library is not served): the calls it queues run against the service's binder interface. */
package o;

import android.os.RemoteException;

public abstract class RemoteClient {
    /** The remote service's interface once bound. */
    Service service;

    /** The binder interface of the remote service, as the queued tasks call it. */
    public interface Service {
        void setEnabled(boolean enabled) throws RemoteException;

        void removeCallback(Callback callback) throws RemoteException;
    }

    /** A callback registered with the remote service. */
    public interface Callback {
    }

    /** One call queued on this client; it runs against {@link #service}. */
    abstract class Task {
        abstract void execute() throws RemoteException;
    }
}
