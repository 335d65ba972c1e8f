/*
 * Base for an API call whose outcome settles a TaskCompletionSource. Subclasses implement
 * doExecute. onResult runs it and turns a remote failure into a failed Status, or a
 * RuntimeException into onError, each of which sets an exception on the task.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zaab;
import com.google.android.gms.tasks.TaskCompletionSource;

abstract class CompletingApiCall<T> extends ManagedApiCall {
    protected final TaskCompletionSource<T> completer;

    protected abstract void doExecute(GoogleApiManager.zaa<?> apiRequest) throws RemoteException;

    public CompletingApiCall(int refreshBackgroundDurationMs, TaskCompletionSource<T> completer) {
        super(refreshBackgroundDurationMs);
        this.completer = completer;
    }

    @Override
    public void setFailedResult(Status status) {
        // trySetException returns false instead of throwing if the task is already complete, so a
        // late failure cannot complete it twice.
        this.completer.trySetException(new ApiException(status));
    }

    @Override
    public void onError(RuntimeException exception) {
        this.completer.trySetException(exception);
    }

    @Override
    public void dispatch(zaab e, boolean z) {
    }

    @Override
    public final void onResult(GoogleApiManager.zaa<?> apiRequest) throws DeadObjectException {
        try {
            doExecute(apiRequest);
        } catch (DeadObjectException e) {
            // A DeadObjectException fails the task and is also rethrown to onResult's caller, as
            // its throws clause declares. Other RemoteExceptions only fail the task and return
            // normally.
            setFailedResult(ManagedApiCall.access$1600(e));
            throw e;
        } catch (RemoteException e2) {
            setFailedResult(ManagedApiCall.access$1600(e2));
        } catch (RuntimeException e3) {
            // RuntimeExceptions from doExecute are caught here and go to onError, not to the
            // caller.
            onError(e3);
        }
    }
}
