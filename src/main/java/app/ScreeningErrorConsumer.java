/*
 * Handles the error path of the health screening load. The progress dialog is closed first, then
 * the error is sorted into either sign-in or report-and-show.
 */
package app;

import android.content.Intent;

import io.reactivex.functions.Consumer;

import o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber;
import o.SingpassLoginActivity;
import sg.gov.jallelin.healthhub.R;

/**
 * A failed screening load: an expired session asks for login again (request 1001), any other
 * failure is reported and shown.
 */
final class ScreeningErrorConsumer implements Consumer<Throwable> {
    private final HealthScreeningActivity activity;

    ScreeningErrorConsumer(HealthScreeningActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        o.AppUtils.hideProgress();
        // When this check returns true, the return skips both the error report and the generic
        // dialog.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
            return;
        }
        // The error is reported against the activity before the generic text is shown.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        o.AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
    }
}
