/*
 * Base class for client-side proxies to a remote Binder interface. A subclass gets a Parcel
 * stamped with the interface descriptor from obtainRequest, writes its arguments into it, and then
 * passes it to transact. transact sends the Parcel and rethrows any exception the remote side
 * wrote into the reply.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    private final String descriptor;
    private final android.os.IBinder remote;

    @Override
    public android.os.IBinder asBinder() {
        android.os.IBinder binder = this.remote;

        return binder;
    }

    protected BinderProxy(android.os.IBinder remote2, String descriptor2) {
        this.remote = remote2;
        this.descriptor = descriptor2;
    }

    protected final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        // The interface token is written first so the receiving side can check the descriptor
        // before it reads any arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Takes ownership of data: it is recycled in finally even when the call throws, so callers
     * must not touch it afterwards.
     */
    protected final void transact(int transactionCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags value 0 makes this a blocking two-way call. Nothing in the reply past the
            // exception header is read.
            this.remote.transact(transactionCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** obtainRequest under the name the analytics and measurement proxies call. */
    protected final Parcel obtainParcel() {
        return obtainRequest();
    }

    /** transact under the name the analytics and measurement proxies call. */
    protected final void sendTransaction(int transactionCode, Parcel data) throws RemoteException {
        transact(transactionCode, data);
    }
}
