package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface for a map fragment's lifecycle. Views, inflaters and activities cross as
 * WrappedObject, and every call can throw RemoteException.
 */
public interface MapFragmentDelegate extends IInterface {
    WrappedObject onCreateView(WrappedObject inflater, WrappedObject container, Bundle bundle) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(WrappedObject activity, com.google.android.gms.maps.GoogleMapOptions googleMapOptions, Bundle bundle)
            throws RemoteException;

    void onStart() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void getMapAsync(MapCallback callback) throws RemoteException;

    void onResume() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void read() throws RemoteException;

    void write() throws RemoteException;
}
