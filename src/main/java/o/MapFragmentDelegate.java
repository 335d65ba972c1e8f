/*
 * Mirrors the Fragment lifecycle with one method per callback, so a host fragment can forward each
 * step across the binder. Beyond the lifecycle it adds getMapAsync, which registers a MapCallback,
 * and onInflate also carries GoogleMapOptions next to the activity and Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for a map fragment's lifecycle. Views, inflaters and activities cross as
 * IObjectWrapper, and every call can throw RemoteException.
 */
public interface MapFragmentDelegate extends IInterface {
    IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle bundle) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(IObjectWrapper activity, com.google.android.gms.maps.GoogleMapOptions googleMapOptions, Bundle bundle)
            throws RemoteException;

    void onStart() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void getMapAsync(MapCallback callback) throws RemoteException;

    void onResume() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;
}
