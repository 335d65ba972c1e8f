/* Stand-in for Play services' proxy to a remote advertising-id service (the library is not in the build): the binder under the IAdvertisingIdService descriptor, no calls. */
package o;

import android.os.IBinder;

public final class AdvertisingIdServiceProxy extends BinderProxy implements AdvertisingIdInterface {
    AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
