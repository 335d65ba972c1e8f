package o;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The sign-in binder service (descriptor com.google.android.gms.signin.internal.ISignInService),
 * as its proxy SignInServiceProxy calls it.
 */
public interface SignInService extends IInterface {
    void clearSession(int sessionId) throws RemoteException;

    void saveAccount(AFExecutor accessor, int sessionId, boolean isDefault) throws RemoteException;

    void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException;
}
