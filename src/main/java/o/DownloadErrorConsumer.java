package o;

import android.app.Dialog;

/**
 * A failed PML download on MedicationReportActivity: the download dialog is closed; an expired
 * session goes to the prompt under IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST, any other
 * failure shows the connectivity message.
 */
public final class DownloadErrorConsumer implements io.reactivex.functions.Consumer {
    private MedicationReportActivity activity;
    private Dialog dialog;

    public DownloadErrorConsumer(MedicationReportActivity activity, Dialog dialog) {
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
