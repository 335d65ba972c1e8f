/* Stand-in for Play services' advertising-id binder interface (com.google.android.gms.ads.identifier.internal.IAdvertisingIdService; that library is not in the build): o.AdvertisingIdServiceStub hands it out, no caller calls a method on it. */
package o;

import android.os.IInterface;

public interface AdvertisingIdInterface extends IInterface {
}
