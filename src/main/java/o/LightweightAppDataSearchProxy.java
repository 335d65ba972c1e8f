/*
 * Binder proxy that packs a callback binder, a null string and a records array into a Parcel, in
 * that order, and sends it as transaction 1; the receiving side must read the fields in this same
 * order.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LightweightAppDataSearchProxy extends BaseProxy implements AppDataSearchService {
    LightweightAppDataSearchProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
    }

    @Override
    public final void submitRecords(AppDataSearchCallback callback, String name, AppDataRecord[] records) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, callback);
        // The name argument is not sent; a null string is written in its place.
        data.writeString(null);
        // With flag 0 each record is written as is, and a null array is sent as length -1.
        data.writeTypedArray(records, 0);
        sendTransaction(1, data);
    }
}
