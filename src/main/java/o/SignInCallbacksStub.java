/*
 * Receives sign-in callbacks over a Binder: onCustomTransact reads each incoming transaction's
 * arguments from the parcel and passes them to the matching abstract callback that a subclass
 * implements.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // The descriptor string names the interface that the caller and this stub both use.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Each case reads its parcelables in the order the caller wrote them. Codes not listed
        // here, including 1, 2 and 5, return false without writing a reply.
        switch (code) {
            case 3:
                onResolveResult(ParcelUtils.readParcelable(data, ConnectionResult.CREATOR),
                        ParcelUtils.readParcelable(data, AccountResult.CREATOR));
                break;
            case 4:
                onStatus(ParcelUtils.readParcelable(data, Status.CREATOR));
                break;
            case 6:
                onSignOut(ParcelUtils.readParcelable(data, Status.CREATOR));
                break;
            case 7:
                onSignIn(ParcelUtils.readParcelable(data, Status.CREATOR),
                        ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR));
                break;
            case 8:
                onAccountInfo(ParcelUtils.readParcelable(data, AccountInfo.CREATOR));
                break;
            default:
                return false;
        }
        // Writes the no-exception header, so the caller reading the reply sees a successful call.
        reply.writeNoException();
        return true;
    }
}
