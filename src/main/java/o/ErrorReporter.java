/*
 * Reports a Fragment's error: it passes the error to the shared write handler, hides the loading
 * indicator, and shows an untitled connectivity dialog in the fragment's activity. It also offers
 * static helpers that forward to Dialogs and to HHApplication's typefaces.
 */
package o;

import android.graphics.Typeface;

public final class ErrorReporter implements ErrorCallback {
    private androidx.fragment.app.Fragment presenter;

    @Override
    public final void onError(Throwable throwable) {
        androidx.fragment.app.Fragment errorPresenter = presenter;
        // The error is handed on before the loading indicator is dismissed and the dialog is
        // shown.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(errorPresenter, throwable);
        Utils.dismissLoading();
        AppUtils.showDialog(errorPresenter.getActivity(), "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public ErrorReporter(androidx.fragment.app.Fragment errorPresenter) {
        presenter = errorPresenter;
    }

    // The no-argument error note under the name some callers use.
    public static void reportError() {
        Dialogs.reportError();
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface regularTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface titleTypeface() {
        return HHApplication.getBoldTypeface();
    }

    /**
     * bodyTypeface returns the same regular face as regularTypeface; only titleTypeface returns
     * the bold one.
     */
    public static Typeface bodyTypeface() {
        return HHApplication.getRegularTypeface();
    }
}
