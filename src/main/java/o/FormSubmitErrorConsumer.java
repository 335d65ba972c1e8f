package o;

import androidx.fragment.app.Fragment;

public final class FormSubmitErrorConsumer implements ErrorCallback {
    private RedzoneFormFragment reply;

    @Override
    public final void onError(Throwable error) {
        RedzoneFormFragment fragment = this.reply;
        // Reported first. The alert shows a fixed string resource, not the error's message.
        ErrorReporter.Companion.report((Fragment) fragment, error);
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.requireActivity(), "", fragment.getString(2131886652), true);
    }

    public FormSubmitErrorConsumer(RedzoneFormFragment fragment) {
        this.reply = fragment;
    }
}
