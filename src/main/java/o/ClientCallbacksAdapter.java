/*
 * Adapts Google API client connection callbacks to a ConnectionHelper: each callback first checks
 * that a helper is attached and then forwards to it. Failure reports also carry the stored Api and
 * boolean flag. attachHelper must run before the client connects, or any callback throws from the
 * precondition check.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

public final class ClientCallbacksAdapter implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Api<?> api;
    /**
     * Passed unchanged with every connection failure report.
     */
    private final boolean optimizeForStatic;
    private ConnectionHelper connectionHelper;

    public ClientCallbacksAdapter(Api<?> client, boolean optimizeForStatic) {
        this.api = client;
        this.optimizeForStatic = optimizeForStatic;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        ensureHelperAttached();
        this.connectionHelper.onConnected(connectionHint);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ensureHelperAttached();
        this.connectionHelper.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ensureHelperAttached();
        this.connectionHelper.reportConnectionFailure(result, this.api, this.optimizeForStatic);
    }

    public final void attachHelper(ConnectionHelper manager) {
        this.connectionHelper = manager;
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with this message if no helper is
     * attached, so callbacks fail at once instead of dereferencing null.
     */
    private final void ensureHelperAttached() {
        Preconditions.checkNotNull(this.connectionHelper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }
}
