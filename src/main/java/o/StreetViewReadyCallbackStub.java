/*
 * Server-side binder stub for the Street View panorama ready callback. dispatchTransaction decodes
 * the single incoming call and turns its binder into a StreetViewPanoramaDelegate. It then passes
 * that delegate to onPanoramaReady, which subclasses implement.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewReadyCallbackStub extends BaseStub implements StreetViewPanoramaReadyCallback {
    public StreetViewReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Returning false leaves any other code unhandled here.
            return false;
        }
        StreetViewPanoramaDelegate delegate;
        IBinder binder = data.readStrongBinder();
        if (binder == null) {
            delegate = null;
        } else {
            // A binder from the same process yields the local delegate directly, and a remote one
            // is wrapped in a proxy.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            if (iInterface instanceof StreetViewPanoramaDelegate) {
                delegate = (StreetViewPanoramaDelegate) iInterface;
            } else {
                delegate = new StreetViewPanoramaDelegateProxy(binder);
            }
        }
        onPanoramaReady(delegate);
        // A null binder still reaches onPanoramaReady, as a null delegate.
        reply.writeNoException();
        return true;
    }
}
