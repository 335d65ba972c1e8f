package app;

import android.content.Intent;

import io.reactivex.functions.Consumer;
import o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber;
import o.SingpassLoginActivity;

/**
 * The vitals fetch failed: an expired session asks for login again (request 1001, which returns
 * to the dashboard); any other failure is reported and shown in a dialog.
 */
public final class VitalsSummaryErrorHandler implements Consumer<Throwable> {
    private final VitalsActivity activity;

    public VitalsSummaryErrorHandler(VitalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        VitalsActivity activity = this.activity;
        o.AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
            return;
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        o.AppUtils.showDialog(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
