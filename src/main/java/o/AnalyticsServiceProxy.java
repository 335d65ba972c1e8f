/*
 * Client-side Binder stub for the analytics service interface: sendHit packs its four arguments
 * into a Parcel and sends them as transaction code 1 through the inherited helpers.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public final class AnalyticsServiceProxy extends BinderProxy implements AnalyticsService {
    AnalyticsServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.analytics.internal.IAnalyticsService");
    }

    @Override
    public final void sendHit(Map map, long timestamp, String str, List<HitData> list) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeMap(map);
        parcel.writeLong(timestamp);
        parcel.writeString(str);
        parcel.writeTypedList(list);
        // The write order (map, long, string, typed list) has to match the order the receiving
        // side reads them.
        sendTransaction(1, parcel);
    }
}
