package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote module loader of Google Play services (com.google.android.gms.dynamite.IDynamiteLoaderV2),
 * reached through DynamiteLoaderV2Proxy: it loads the named module at a version for a context,
 * wrapped with a second wrapped value, and returns the loaded module wrapped.
 */
public interface DynamiteLoaderV2 extends IInterface {
    IObjectWrapper loadModule2(IObjectWrapper context, String moduleName, int version, IObjectWrapper extra) throws RemoteException;

    IObjectWrapper loadModuleWithVersion(IObjectWrapper context, String moduleName, int version, IObjectWrapper extra) throws RemoteException;
}
