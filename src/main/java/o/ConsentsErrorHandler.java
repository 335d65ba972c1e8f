package o;

import android.view.View;

/**
 * The consents could not be loaded: an expired session asks for sign-in again (request 1001 goes
 * back through onActivityResult), any other failure is reported and shown in a dialog.
 */
final class ConsentsErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    private final FinancialConsentActivity activity;

    ConsentsErrorHandler(FinancialConsentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        activity.progressBar.setVisibility(View.GONE);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            activity.startActivityForResult(new android.content.Intent(activity, SingpassLoginActivity.class), 1001);
            return;
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        AppUtils.showDialog(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
