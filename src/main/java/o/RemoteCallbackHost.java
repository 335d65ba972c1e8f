/*
 * A binder interface for setting a callback; the call may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackHost extends IInterface {
    void setCallback(BinderCallback callback) throws RemoteException;
}
