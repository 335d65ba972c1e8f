/*
 * Binder interface with a plain and an async-named call, each taking two wrapped objects, a method
 * string and an int code, and returning a wrapped object.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRequestService extends IInterface {
    IObjectWrapper sendRequest(IObjectWrapper request, String method, int code, IObjectWrapper extra) throws RemoteException;

    IObjectWrapper sendRequestAsync(IObjectWrapper request, String method, int code, IObjectWrapper extra) throws RemoteException;
}
