/*
 * Binder proxy for a remote sign-in service. Each method obtains a parcel from the base class,
 * writes its arguments in a fixed order and sends them under a fixed transaction code.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends BinderProxy implements SignInService {
    SignInServiceProxy(IBinder iBinder) {
        // The interface token must match the one the remote side expects, or calls will not reach
        // the service.
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void clearSession(int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(i);
        // Transaction codes 7, 9 and 12 must match the codes the remote service dispatches on.
        transact(7, obtainParcel);
    }

    @Override
    public final void saveAccount(AFExecutor executor, int i, boolean z) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The write order is the executor interface, then the int, then the boolean. The remote
        // side must read in that same order.
        AppsFlyerLibCore.writeInterface(obtainParcel, executor);
        obtainParcel.writeInt(i);
        AppsFlyerLibCore.writeBoolean(obtainParcel, z);
        transact(9, obtainParcel);
    }

    @Override
    public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The request is written before the callbacks interface.
        AppsFlyerLibCore.writeParcelable(obtainParcel, request);
        AppsFlyerLibCore.writeInterface(obtainParcel, callbacks);
        transact(12, obtainParcel);
    }
}
