package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzt;

/**
 * The maps service's info-window click callback (descriptor
 * com.google.android.gms.maps.internal.IOnInfoWindowClickListener); the marker arrives as the
 * maps library's marker delegate.
 */
public interface InfoWindowClickListener extends IInterface {
    void onInfoWindowClick(zzt marker) throws RemoteException;
}
