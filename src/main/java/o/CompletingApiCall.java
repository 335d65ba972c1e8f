package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * API call whose outcome goes to a TaskCompleter. Failures and exceptions are routed there as
 * well.
 */
abstract class CompletingApiCall<T> extends BaseApiCall {
    protected final TaskCompleter<T> completer;

    protected abstract void doExecute(ApiManager.ApiRequest<?> apiRequest) throws RemoteException;

    public CompletingApiCall(int refreshBackgroundDurationMs, TaskCompleter<T> completer) {
        super(refreshBackgroundDurationMs);
        this.completer = completer;
    }

    @Override
    public void onFailure(Status status) {
        this.completer.trySetException(new ApiException(status));
    }

    @Override
    public void onException(RuntimeException exception) {
        this.completer.trySetException(exception);
    }

    @Override
    public void register(CallRegistry e, boolean z) {
    }

    @Override
    public final void execute(ApiManager.ApiRequest<?> apiRequest) throws DeadObjectException {
        try {
            doExecute(apiRequest);
        } catch (DeadObjectException e) {
            onFailure(StatusConverter.fromRemoteException(e));
            throw e;
        } catch (RemoteException e2) {
            onFailure(StatusConverter.fromRemoteException(e2));
        } catch (RuntimeException e3) {
            // Runtime errors from doExecute fail the task as they are, without being converted to
            // a Status.
            onException(e3);
        }
    }
}
