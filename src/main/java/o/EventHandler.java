/*
 * Binder interface that delivers a named event with parameters, extras and timestamp, and reports
 * an id.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventHandler extends IInterface {
    void onEvent(String eventName, String paramString, Bundle extras, long timestamp) throws RemoteException;

    int getId() throws RemoteException;
}
