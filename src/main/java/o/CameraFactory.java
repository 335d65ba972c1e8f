package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder calls returning IObjectWrapper results; each may throw RemoteException.
 */
public interface CameraFactory extends IInterface {
    IObjectWrapper write(com.google.android.gms.maps.model.LatLng latLng) throws RemoteException;

    IObjectWrapper write(com.google.android.gms.maps.model.LatLng latLng, float f) throws RemoteException;
}
