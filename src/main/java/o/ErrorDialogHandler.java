/*
 * Shows an error dialog for a failed request. onError takes a thrown error, passes it with the
 * activity to FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write, then shows a
 * fixed connectivity message. apply takes an error reply, hides the progress dialog and shows the
 * text ErrorMessages.format builds from the reply's code and message. Each path uses the host
 * given by its own constructor.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class ErrorDialogHandler implements ErrorCallback, ResponseHandler<ParallelFilterTry> {
    private FragmentActivity activity;

    @Override
    public final void onError(Throwable error) {
        FragmentActivity activity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        Dialogs.show(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public ErrorDialogHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    private androidx.fragment.app.Fragment fragment;

    @Override
    public final void apply(ParallelFilterTry error) {
        androidx.fragment.app.Fragment fragment = this.fragment;

        // The progress dialog is cleared before this one is shown.
        AppUtils.hideProgress();
        String title = "";

        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so apply must run while it is attached.
        FragmentActivity activity = fragment.requireActivity();
        String code = error.code;
        String message = ErrorMessages.format(code, error.message);
        AppUtils.showDialog(activity, title, message, true);
    }

    public ErrorDialogHandler(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }
}
