package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder calls returning WrappedObject results; each may throw RemoteException.
 */
public interface CameraFactory extends IInterface {
    WrappedObject write(com.google.android.gms.maps.model.LatLng latLng) throws RemoteException;

    WrappedObject write(com.google.android.gms.maps.model.LatLng latLng, float f) throws RemoteException;
}
