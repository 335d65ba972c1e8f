package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; each call throws RemoteException when the remote side fails.
 */
public interface IRequestService extends IInterface {
    DataBean sendRequest(DataBean request, String method, int code, DataBean extra) throws RemoteException;

    DataBean sendRequestAsync(DataBean request, String method, int code, DataBean extra) throws RemoteException;
}
