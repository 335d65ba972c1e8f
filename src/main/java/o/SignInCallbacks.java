package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * The sign-in service's callbacks (binder descriptor
 * com.google.android.gms.signin.internal.ISignInCallbacks): SignInCallbacksStub routes each
 * transaction to one of these, SignInServiceProxy passes them with signIn.
 */
public interface SignInCallbacks extends IInterface {
    void onResolveResult(ConnectionResult result, AccountResult accountResult) throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    void onSignOut(Status status) throws RemoteException;

    void onSignIn(Status status, GoogleSignInAccount account) throws RemoteException;

    void onAccountInfo(AccountInfo info) throws RemoteException;
}
