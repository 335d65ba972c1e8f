/*
 * Binder interface with one remote call that sends a Bundle and gets a Bundle back. Stub passes
 * the interface descriptor to its base class. Its nested Proxy wraps a remote IBinder and performs
 * the call as transaction 1.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import o.RemoteProxy;

public interface InstallReferrerService extends IInterface {
    Bundle exchangeBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends BaseBinderStub implements InstallReferrerService {
        public Stub() {
            super("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        }

        public static final class Proxy extends RemoteProxy implements InstallReferrerService {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle exchangeBundle(Bundle bundle) throws RemoteException {
                Parcel data = obtainParcel();
                // The leading 1 tells the receiver that a Bundle follows. The argument must be
                // non-null, because writeToParcel is called on it directly.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                // exchangeBundle is the service's transaction 1.
                Parcel reply = transactForReply(1, data);
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle2 = null;
                // A zero marker means the service sent back no Bundle, and null is returned. The
                // reply parcel is recycled in both cases before returning.
                if (reply.readInt() != 0) {
                    bundle2 = (Bundle) creator.createFromParcel(reply);
                }
                reply.recycle();
                return bundle2;
            }
        }
    }
}
