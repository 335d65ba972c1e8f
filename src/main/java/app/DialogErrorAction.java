package app;

import android.app.Dialog;

/**
 * A failed PML download on DailyScheduleFragment while its "downloading" dialog is up: the dialog
 * is closed, then as RefreshErrorAction.
 */
final class DialogErrorAction implements io.reactivex.functions.Consumer {
    private DailyScheduleFragment fragment;
    private Dialog dialog;

    DialogErrorAction(DailyScheduleFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        o.PmlUpdateErrorConsumer.onPmlError(this.fragment.requireActivity(), this.fragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST", (Throwable) obj);
    }
}
