/*
 * Binder interface for a remote service that returns connection info and status, and takes
 * RequestData to submit with an int code or to fetch results; each call can throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface BackpressureStrategy extends IInterface {
    ConnectionInfo getConnectionInfo() throws RemoteException;

    StatusInfo getStatus() throws RemoteException;

    ResultHolder getResult(RequestData request) throws RemoteException;

    void submit(RequestData request, int code) throws RemoteException;

    RequestResult getRequestResult(RequestData request) throws RemoteException;
}
