/*
 * Binder interface for a map marker: position and id lookups, comparison with another delegate,
 * clearing and removal.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {
    LatLng getPosition() throws RemoteException;

    boolean sameAs(MarkerDelegate other) throws RemoteException;

    void clear() throws RemoteException;

    void remove() throws RemoteException;

    int getId() throws RemoteException;
}
