/*
 * Client-side binder proxy that turns map fragment lifecycle calls into transactions on the remote
 * IMapFragmentDelegate. Each method takes a data Parcel from obtainData and writes its arguments
 * in the order the remote side reads them. It then sends the parcel with a fixed transaction code.
 * Calls without a result go through transactVoid, while onCreateView and onSaveInstanceState use
 * transactForReply and recycle the reply after reading it.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapFragmentProxy extends BaseProxy implements MapFragmentDelegate {
    MapFragmentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onInflate(IObjectWrapper wrapper, com.google.android.gms.maps.GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.RemoteActionCompatParcelizer(parcel, wrapper);
        BinderProxyParcelWriter.RemoteActionCompatParcelizer(parcel, googleMapOptions);
        BinderProxyParcelWriter.RemoteActionCompatParcelizer(parcel, bundle);
        // Each transaction code selects a remote method, so the codes must match the delegate's
        // numbering; changing one calls a different remote method.
        transactVoid(2, parcel);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.RemoteActionCompatParcelizer(parcel, bundle);
        transactVoid(3, parcel);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper wrapper, IObjectWrapper wrapper2, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.RemoteActionCompatParcelizer(parcel, wrapper);
        BinderProxyParcelWriter.RemoteActionCompatParcelizer(parcel, wrapper2);
        BinderProxyParcelWriter.RemoteActionCompatParcelizer(parcel, bundle);
        parcel = transactForReply(4, parcel);
        // The reply carries a binder, and asInterface turns it into an IObjectWrapper before the
        // reply parcel is recycled.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    @Override
    public final void onResume() throws RemoteException {
        // Methods without arguments send an empty data parcel.
        transactVoid(5, obtainData());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactVoid(6, obtainData());
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        transactVoid(7, obtainData());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactVoid(8, obtainData());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactVoid(9, obtainData());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.RemoteActionCompatParcelizer(parcel, bundle);
        parcel = transactForReply(10, parcel);
        // A nonzero int signals that Bundle contents follow. They are read into the caller's
        // bundle in place, so bundle must be non-null in that case.
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        parcel.recycle();
    }

    @Override
    public final void getMapAsync(MapCallback callback) throws RemoteException {
        Parcel parcel = obtainData();
        BinderProxyParcelWriter.RemoteActionCompatParcelizer(parcel, callback);
        transactVoid(12, parcel);
    }

    @Override
    public final void onStart() throws RemoteException {
        transactVoid(15, obtainData());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactVoid(16, obtainData());
    }
}
