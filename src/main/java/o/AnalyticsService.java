/*
 * Binder interface with one remote call that sends an analytics hit made of a map, a timestamp, a
 * string and a HitData list.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface AnalyticsService extends IInterface {
    void sendHit(Map map, long timestamp, String str, List<HitData> list) throws RemoteException;
}
