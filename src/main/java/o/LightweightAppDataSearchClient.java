package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class LightweightAppDataSearchClient extends GmsServiceClient {
    public LightweightAppDataSearchClient(Context context, Looper looper, ClientConfig clientConfig, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        super(context, looper, 19, clientConfig, connectionCallback, failureListener);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";
    }

    @Override
    public final int getMinServiceVersion() {
        return 12600000;
    }

    @Override
    public final String getServiceDescriptor() {
        // This string must stay identical to the one queried in write(IBinder), or local lookups
        // stop matching.
        return "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";
    }

    @Override
    public final IInterface write(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // Use the local implementation when in-process, otherwise a binder proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
        // Any other local object, or none, falls back to a proxy over the binder.
        if (queryLocalInterface instanceof LightweightAppDataSearch) {
            return (LightweightAppDataSearch) queryLocalInterface;
        }
        return new LightweightAppDataSearchProxy(iBinder);
    }
}
