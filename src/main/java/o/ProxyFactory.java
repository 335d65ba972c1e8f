package o;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzu;

/**
 * Turns a marker binder read from a maps callback parcel into the maps library's marker delegate
 * (a local object in the same process, a proxy otherwise).
 */
final class ProxyFactory {
    private ProxyFactory() {
    }

    static zzt asInterface(IBinder binder) {
        return zzu.zzg(binder);
    }
}
