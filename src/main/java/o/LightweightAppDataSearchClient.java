/*
 * Connects to the Play services lightweight app data search service through GmsClient by naming
 * its start action, its binder descriptor and a minimum APK version, and turns the bound IBinder
 * into an AppDataSearchService.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class LightweightAppDataSearchClient extends GmsClient {
    public LightweightAppDataSearchClient(Context context, Looper looper, ClientSettings clientConfig, GoogleApiClient.ConnectionCallbacks connectionCallback, GoogleApiClient.OnConnectionFailedListener failureListener) {
        super(context, looper, 19, clientConfig, connectionCallback, failureListener);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";
    }

    @Override
    public final int getMinApkVersion() {
        // GmsClient will not connect to a Play services APK below this version.
        return 12600000;
    }

    @Override
    public final String getServiceDescriptor() {
        // This string must stay identical to the one queried in createServiceInterface(IBinder), or local lookups
        // stop matching.
        return "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // Use the local implementation when in-process, otherwise a binder proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
        // The instanceof check also rejects a local object of another interface type, which then
        // falls through to the proxy.
        if (queryLocalInterface instanceof AppDataSearchService) {
            return (AppDataSearchService) queryLocalInterface;
        }
        return new LightweightAppDataSearchProxy(iBinder);
    }
}
