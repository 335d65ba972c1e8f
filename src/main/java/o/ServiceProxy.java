/*
 * Client-side binder helper: obtainRequest makes a parcel headed by the interface descriptor, and
 * transact sends it to the remote binder, rethrows any exception in the reply and recycles both
 * parcels.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequest() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    public final void transact(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, /* flags= */ 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // The request is recycled here, so callers must not use it after transact.
            request.recycle();
            reply.recycle();
        }
    }
}
