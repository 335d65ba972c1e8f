package o;

import android.content.Intent;

/**
 * A failed MyHealthFragment request: an expired session (HTTP 401) opens login under request code
 * 1001, which replays the pending link; any other failure is logged and shown with error A0032.
 */
public final class HealthRecordErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private MyHealthFragment fragment;

    public HealthRecordErrorConsumer(MyHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Throwable error) {
        AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
            return;
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, error);
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(sg.gov.jallelin.healthhub.R.string.some_error_occur_ux) + "\n(Error code: A0032)", true);
    }
}
