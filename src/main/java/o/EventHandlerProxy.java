/*
 * Client side of the event handler binder interface: each call writes its arguments into a
 * token-prefixed parcel from RemoteProxy and sends it as transaction 1 or 2, in the order
 * EventHandlerStub reads them.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteProxy implements EventHandler {
    EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(String eventName, String eventParams, Bundle extras, long timestamp) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(eventName);
        data.writeString(eventParams);
        ParcelUtils.writeParcelable(data, extras);
        data.writeLong(timestamp);
        // Codes 1 and 2 must match the cases in EventHandlerStub.onCustomTransact.
        transactVoid(1, data);
    }

    @Override
    public final int getId() throws RemoteException {
        Parcel data = obtainParcel();
        // transactForReply hands back a reply that has not been recycled, so it is recycled here
        // after the int is read.
        Parcel reply = transactForReply(2, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
