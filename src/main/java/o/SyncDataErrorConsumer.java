package o;

import android.content.Context;

/**
 * A failed data upload: logged; the sync time stays as it was, so the next upload sends the data
 * again. A redirecting upload still pushes the actions.
 */
public final class SyncDataErrorConsumer implements io.reactivex.functions.Consumer {
    private final Address address;
    private final boolean isRedirect;
    private final Context context;
    private final int pid;
    private final boolean silent;

    public SyncDataErrorConsumer(Address address, boolean isRedirect, Context context, int pid, boolean silent) {
        this.address = address;
        this.isRedirect = isRedirect;
        this.context = context;
        this.pid = pid;
        this.silent = silent;
    }

    @Override
    public final void accept(Object obj) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.address, (Throwable) obj);
        if (this.isRedirect) {
            this.address.syncActions(this.context, this.pid, this.silent);
        } else if (!this.silent) {
            AppUtils.hideProgress();
        }
    }
}
