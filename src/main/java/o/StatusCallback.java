/*
 * An indexing API call with a Status result that submits its entries to the indexing service,
 * passing itself wrapped in a CallbackWrapper.
 */
package o;

import android.os.RemoteException;

final class StatusCallback extends AppIndexClient.ApiCall<com.google.android.gms.common.api.Status> {
    private final IndexEntry[] expandeds;

    StatusCallback(AppIndexClient client, ApiConnection connection, IndexEntry[] entries) {
        super(connection);
        this.expandeds = entries;
    }

    @Override
    protected final void execute(IndexingService service) throws RemoteException {
        service.submit(new AppIndexClient.CallbackWrapper(this), null, this.expandeds);
    }
}
