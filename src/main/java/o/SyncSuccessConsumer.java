package o;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Date;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;

/**
 * The answer to an action upload: on success exactly the actions that were sent are stamped as
 * synced. A redirecting upload closes its progress dialog either way.
 */
public final class SyncSuccessConsumer implements io.reactivex.functions.Consumer {
    private final Address address;
    private final int pid;
    private final ArrayList<HHPMLAction> actions;
    private final Context context;
    private final boolean isRedirect;

    public SyncSuccessConsumer(Address address, int pid, ArrayList<HHPMLAction> actions, Context context, boolean isRedirect) {
        this.address = address;
        this.pid = pid;
        this.actions = actions;
        this.context = context;
        this.isRedirect = isRedirect;
    }

    @Override
    public final void accept(Object obj) {
        if (this.isRedirect) {
            AppUtils.hideProgress();
        }
        if ("S".equalsIgnoreCase(((BaseResponse) obj).status)) {
            Address.updateSyncDate(this.pid, this.actions, DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString());
        }
    }
}
