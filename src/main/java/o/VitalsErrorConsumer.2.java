package o;

import androidx.fragment.app.Fragment;

public final class VitalsErrorConsumer implements ErrorCallback {
    private VitalsFragment reply;

    @Override
    public final void onError(Throwable error) {
        VitalsFragment fragment = this.reply;
        // The error is reported before the dialog is dismissed. The user then sees a fixed string
        // resource, not the throwable's text.
        ErrorReporter.Companion.report((Fragment) fragment, error);
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.requireActivity(), "", fragment.getString(2131886652), true);
    }

    public VitalsErrorConsumer(VitalsFragment fragment) {
        this.reply = fragment;
    }
}
