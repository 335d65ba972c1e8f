/*
 * A binder interface for three callback shapes: an int status plus a Bundle, plus a binder and a
 * Bundle, or plus a binder and an invoke extra. Stub unmarshals incoming transactions and
 * dispatches them to these methods. Fields are read in the order the sender wrote them: status
 * first, then the binder, then the parcelable.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface StatusCallbacks extends IInterface {
    void handleStatusBundle(int statusCode, Bundle bundle) throws RemoteException;

    void handleBinderBundle(int statusCode, IBinder binder, Bundle bundle) throws RemoteException;

    void handleBinderExtra(int statusCode, IBinder binder, invoke extraArgs) throws RemoteException;


    abstract class Stub extends AppsFlyerLibCore$2 implements StatusCallbacks {
        public Stub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean write(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 to 3 each select one handler; any other code returns false and writes
            // nothing to reply.
            switch (transactionCode) {
                case 1:
                    handleBinderBundle(data.readInt(), data.readStrongBinder(), AppsFlyerLibCore$5.read(data, Bundle.CREATOR));
                    break;
                case 2:
                    handleStatusBundle(data.readInt(), AppsFlyerLibCore$5.read(data, Bundle.CREATOR));
                    break;
                case 3:
                    handleBinderExtra(data.readInt(), data.readStrongBinder(), AppsFlyerLibCore$5.read(data, invoke.CREATOR));
                    break;
                default:
                    return false;
            }

            // The no-exception header is written only after the handler returns. A RemoteException
            // from the handler skips it and propagates.
            reply.writeNoException();
            return true;
        }
    }
}
