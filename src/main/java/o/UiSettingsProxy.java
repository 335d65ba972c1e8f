/*
 * Binder proxy that forwards map UI toggles to the remote IUiSettingsDelegate. Each setter writes
 * its boolean into a fresh data parcel through BinderProxyParcelWriter.IconCompatParcelizer. It
 * then sends the parcel with transactVoid under a fixed code and reads no result.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UiSettingsProxy extends BaseProxy implements UiSettingsDelegate {
    UiSettingsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.IconCompatParcelizer(parcel, enabled);
        // The code selects the remote setter, so each code must match the remote interface's
        // numbering; these setters use 1 to 5 and 7.
        transactVoid(1, parcel);
    }

    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.IconCompatParcelizer(parcel, enabled);
        transactVoid(2, parcel);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.IconCompatParcelizer(parcel, enabled);
        transactVoid(3, parcel);
    }

    @Override
    public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.IconCompatParcelizer(parcel, enabled);
        transactVoid(4, parcel);
    }

    @Override
    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.IconCompatParcelizer(parcel, enabled);
        transactVoid(5, parcel);
    }

    @Override
    public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.IconCompatParcelizer(parcel, enabled);
        // Rotate gestures use code 7, not 6, so this code cannot be inferred from the order of the
        // methods.
        transactVoid(7, parcel);
    }
}
