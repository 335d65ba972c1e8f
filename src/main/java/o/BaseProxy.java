package o;

import android.os.IBinder;
import android.os.Parcel;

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
}
