/*
 * Client for the Google Play services measurement service. The constructor passes fixed constants
 * to RemoteServiceClient, and the overrides supply the start action, the minimum services version
 * and the interface descriptor used when binding.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends RemoteServiceClient {
    public MeasurementServiceClient(Context context, Looper looper, RemoteServiceClient.ConnectionListener connectionListener, RemoteServiceClient.ConnectionFailedListener failedListener) {
        super(context, looper, 93, connectionListener, failedListener, null);
    }

    @Override // o.RemoteServiceClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override // o.RemoteServiceClient
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override // o.RemoteServiceClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override // o.RemoteServiceClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives null instead of a proxy, so callers must handle a missing service.
        if (iBinder == null) {
            return null;
        }
        // This descriptor must stay the same as the string returned by getServiceDescriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // queryLocalInterface returns an object only when the service lives in this process, and
        // then it is used directly. Otherwise calls go across processes through a
        // MeasurementServiceProxy that wraps the binder.
        return queryLocalInterface instanceof MeasurementService ? (MeasurementService) queryLocalInterface : new MeasurementServiceProxy(iBinder);
    }
}
