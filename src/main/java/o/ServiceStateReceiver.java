/*
 * Broadcast receiver that runs its callback once when an intent's data names the Play services
 * package, then unregisters itself. The context must be set through setContext for unregister to
 * remove the receiver. unregister is synchronized, clears the context, and can be called again
 * harmlessly.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ServiceStateReceiver extends BroadcastReceiver {
    private final ReceiverCallback callback;
    private Context context;

    public ServiceStateReceiver(ReceiverCallback callback) {
        this.callback = callback;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void unregister() {
        synchronized (this) {
            if (this.context != null) {
                this.context.unregisterReceiver(this);
            }
            this.context = null;
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // For a package: URI the scheme-specific part is the package name; null data compares
        // false.
        if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
            this.callback.onServiceChanged();
            unregister();
        }
    }
}
