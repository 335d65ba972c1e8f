/*
 * Base class for binder services: it registers itself under an interface descriptor and lets
 * Binder handle codes above the user range. For user codes it checks the caller's interface token,
 * then hands every call to onCustomTransact, which subclasses override.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderStub extends Binder implements IInterface {
    /**
     * By default every code is reported as unhandled.
     */
    protected boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }

    public BaseBinderStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean zOnTransact;
        // Codes above the user range go to Binder; user codes must carry this interface's token.
        if (i > 16777215) {
            zOnTransact = super.onTransact(i, parcel, parcel2, i2);
        } else {
            // Reads the token, so a subclass starts reading at the first argument; a mismatched
            // token throws SecurityException.
            parcel.enforceInterface(getInterfaceDescriptor());
            zOnTransact = false;
        }
        if (zOnTransact) {
            return true;
        }
        return onCustomTransact(i, parcel, parcel2, i2);
    }
}
