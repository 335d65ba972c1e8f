/*
 * Callbacks for a client connection becoming connected, suspended or failed.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import android.os.Bundle;

public interface ClientStateListener {
    void onConnected(Bundle bundle);

    void onSuspended(int i, boolean z);

    void onFailed(ConnectionResult result);
}
