package o;

import android.app.Dialog;

/**
 * A failed PML download on MedicationListActivity: the download dialog (if any) closes; an expired
 * session goes to the prompt under IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST (onAuthSuccess
 * downloads again), any other failure shows the connectivity message.
 */
final class MedicationListErrorConsumer implements io.reactivex.functions.Consumer {
    private MedicationListActivity activity;
    private Dialog dialog;

    MedicationListErrorConsumer(MedicationListActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        PmlUpdateErrorConsumer.onPmlError(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST", (Throwable) obj);
    }
}
