package o;

import android.content.Context;

/**
 * The answer to a data upload: on success the patient's "Data" sync time becomes the stamp taken
 * before the payload was built. A redirecting upload then pushes the actions too; otherwise a
 * visible upload closes its progress dialog.
 */
public final class DataSuccessConsumer implements io.reactivex.functions.Consumer {
    private final Address address;
    private final int pid;
    private final String syncDate;
    private final boolean isRedirect;
    private final Context context;
    private final boolean silent;

    public DataSuccessConsumer(Address address, int pid, String syncDate, boolean isRedirect, Context context, boolean silent) {
        this.address = address;
        this.pid = pid;
        this.syncDate = syncDate;
        this.isRedirect = isRedirect;
        this.context = context;
        this.silent = silent;
    }

    @Override
    public final void accept(Object obj) {
        if ("S".equalsIgnoreCase(((BaseResponse) obj).status)) {
            Address.saveSyncInfo(this.pid, this.syncDate, "Data");
        }
        if (this.isRedirect) {
            this.address.syncActions(this.context, this.pid, this.silent);
        } else if (!this.silent) {
            AppUtils.hideProgress();
        }
    }
}
