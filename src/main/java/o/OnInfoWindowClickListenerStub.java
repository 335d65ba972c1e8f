/*
 * A binder stub for info window clicks: transaction code 1 reads a binder from the incoming data,
 * converts it through ProxyFactory, and hands it to onInfoWindowClick, which subclasses implement.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnInfoWindowClickListenerStub
extends BinderStub
implements InfoWindowClickListener {
    public OnInfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            this.onInfoWindowClick(ProxyFactory.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }
        // Any other code returns false and is left unhandled here.
        return false;
    }
}
