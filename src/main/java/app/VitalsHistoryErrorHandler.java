package app;

import android.content.Intent;

import o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber;
import o.SingpassLoginActivity;

/**
 * The history page fetch failed: an expired session asks for login again (request 1001); any other
 * failure is reported and shown in a dialog, as o.VitalsErrorConsumer does for a family member.
 */
final class VitalsHistoryErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    private final VitalsHistoryActivity activity;

    VitalsHistoryErrorHandler(VitalsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        activity.animateProgress(false);
        o.AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
            return;
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        o.AppUtils.showDialog(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
