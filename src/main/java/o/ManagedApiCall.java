/*
 * Abstract base for calls run against a GoogleApiManager connection, holding an int given at
 * construction. Subclasses supply the handling of results, runtime errors, failed statuses and
 * dispatch. toStatus, reached through access$1600, turns a RemoteException into a Status whose
 * message is the exception text.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zaab;
import com.google.android.gms.common.util.PlatformVersion;

public abstract class ManagedApiCall {
    private final int statusCode;

    public ManagedApiCall(int i) {
        this.statusCode = i;
    }

    public abstract void onError(RuntimeException runtimeException);

    public abstract void setFailedResult(Status status);

    /**
     * May throw DeadObjectException when the remote process behind the connection has gone away.
     */
    public abstract void onResult(GoogleApiManager.zaa<?> connection) throws DeadObjectException;

    public abstract void dispatch(zaab regionDisabledException, boolean z);

    private static Status toStatus(RemoteException remoteException) {
        StringBuilder stringBuilder = new StringBuilder();
        // The version check guards the instanceof, because TransactionTooLargeException only
        // exists from that platform level on.
        if (PlatformVersion.isAtLeastIceCreamSandwichMR1() && (remoteException instanceof TransactionTooLargeException)) {
            stringBuilder.append("TransactionTooLargeException: ");
        }
        // If the localized message is null, the text null is appended.
        stringBuilder.append(remoteException.getLocalizedMessage());
        return new Status(8, stringBuilder.toString());
    }

    static Status access$1600(RemoteException e) {
        return toStatus(e);
    }
}
