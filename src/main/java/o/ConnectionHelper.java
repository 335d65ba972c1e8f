package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

/**
 * Hears a client's connection callbacks; a failure comes with the api it was reported for.
 */
public interface ConnectionHelper {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void reportConnectionFailure(ConnectionResult result, Api<?> api, boolean optimizeForStatic);
}
