package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder proxy (RemoteProxy) whose request parcels are named data: obtainData starts one with
 * the interface token.
 */
public class BaseProxy extends RemoteProxy {
    public BaseProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    /** transactVoid under the name the app data search proxy calls: a two-way call, both parcels recycled. */
    public final void sendTransaction(int code, Parcel data) throws RemoteException {
        transactVoid(code, data);
    }
}
