/*
 * Binder interface through which a caller registers an EventHandler callback.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackService
extends IInterface {
    public void register(EventHandler callback) throws RemoteException;
}
