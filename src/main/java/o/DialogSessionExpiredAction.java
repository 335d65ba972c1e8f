package o;

import android.app.Dialog;

/**
 * An expired session on MedicationsActivity while its dialog is up: the dialog closes and the
 * screen resumes through sign-in (as RecordErrorHandler does), onAuthSuccess loading again.
 */
final class DialogSessionExpiredAction implements SingleUnsubscribeOn {
    private final MedicationsActivity activity;
    private final Dialog dialog;

    DialogSessionExpiredAction(MedicationsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        AuthRunnerProvider.getAuthRunner().resumeActivity(this.activity, this.activity, null);
    }
}
