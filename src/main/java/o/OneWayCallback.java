/*
 * One-way pending request. It finishes with a null result only when the reply bundle has ack set
 * to true; any other reply fails it with error code 4.
 */
package o;

import android.os.Bundle;

final class OneWayCallback extends PendingRequest<Void> {
    OneWayCallback(int i, int i2, Bundle bundle) {
        super(i, 2, bundle);
    }

    @Override // o.PendingRequest
    final void handleResponse(Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            finish((Void) null);
        } else {
            fail(new com.google.android.gms.cloudmessaging.zzp(4, "Invalid response to one way request"));
        }
    }

    @Override // o.PendingRequest
    final boolean isOneWay() {
        return true;
    }
}
