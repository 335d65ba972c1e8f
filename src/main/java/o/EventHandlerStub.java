/*
 * Receiving side of the event handler interface: decodes transactions 1 and 2 and dispatches them
 * to the abstract onEvent and getId of a subclass.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends BinderStub implements EventHandler {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Java evaluates arguments left to right, so the reads follow the proxy's write
                // order: two strings, bundle, long.
                onEvent(data.readString(), data.readString(), ParcelUtils.readParcelable(data, Bundle.CREATOR), data.readLong());
                reply.writeNoException();
                break;
            case 2:
                int id = getId();
                reply.writeNoException();
                reply.writeInt(id);
                break;
            default:
                return false;
        }
        return true;
    }
}
