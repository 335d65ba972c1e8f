/*
 * Binder proxy for the string-provider interface; it passes the binder and its interface
 * descriptor to ServiceProxy.
 */
package o;

import android.os.IBinder;

public final class StringProviderProxy
extends ServiceProxy
implements StringProvider {
    StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
