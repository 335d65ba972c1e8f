package app;

import android.app.Dialog;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

/**
 * The downloaded PML on DailyScheduleFragment while its "downloading" dialog is up: the dialog is
 * closed and RefreshSuccessAction opens the list.
 */
final class DialogSuccessAction implements io.reactivex.functions.Consumer {
    private DailyScheduleFragment fragment;
    private Dialog dialog;

    DialogSuccessAction(DailyScheduleFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        // The dialog is null when the progress indicator stood in for it.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        RefreshSuccessAction.onPmlList(this.fragment, (GetPatientMedicationListResponse) obj);
    }
}
