/*
 * Base for binder stubs registered under the advertising-ID service descriptor, with a helper that
 * turns an IBinder into that interface.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

import app.BaseBinderStub;

public abstract class AdvertisingIdServiceStub extends BaseBinderStub implements AdvertisingIdInterface {
    public AdvertisingIdServiceStub() {
        super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    /** Returns the local implementation if the binder has one, otherwise a proxy to the remote binder. */
    public static AdvertisingIdInterface asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // A binder in this process that has a local interface attached under this descriptor is
        // returned directly, with no proxy.
        if (queryLocalInterface instanceof AdvertisingIdInterface) {
            return (AdvertisingIdInterface) queryLocalInterface;
        }
        return new AdvertisingIdServiceProxy(iBinder);
    }
}
