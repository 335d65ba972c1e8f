/*
 * Base for a local Binder object that answers to the descriptor passed to its constructor and
 * returns itself from asBinder. Calls with user transaction codes must carry a matching interface
 * token and are then passed to onCustomTransact. Higher system codes get Binder's own handling
 * first.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(final String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    /**
     * Subclasses override this to handle their codes; returning false reports the code as not
     * handled.
     */
    protected boolean onCustomTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        return false;
    }

    public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        boolean b = false;
        // Codes up to LAST_CALL_TRANSACTION are user calls; higher codes use Binder's default handling
        if (n <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
            b = false;
        } else {
            b = super.onTransact(n, parcel, parcel2, n2);
        }
        if (b) {
            return true;
        }
        return onCustomTransact(n, parcel, parcel2, n2);
    }

    public IBinder asBinder() {
        return this;
    }
}
