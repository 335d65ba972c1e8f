package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The app data search service's lightweight binder interface
 * ("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch"): LightweightAppDataSearchClient
 * hands it out (the local object, or LightweightAppDataSearchProxy over the binder).
 */
public interface AppDataSearchService extends IInterface {
    void submitRecords(AppDataSearchCallback callback, String name, AppDataRecord[] records) throws RemoteException;
}
