/*
 * Consumer of network error events for a screen. It hides the progress indicator, then shows a
 * dialog with the formatted error message unless the code contains one of two suppressed values.
 */
package o;

public final class NetworkEventListener implements io.reactivex.functions.Consumer<ValueObject> {
    @Override
    public final void accept(ValueObject event) {
        final ScreenView view = this.view;
        // The cast expects every event delivered here to be an HtmlErrorResponse; any other
        // ValueObject throws ClassCastException.
        final HtmlErrorResponse networkEvent = (HtmlErrorResponse) event;
        // Progress is hidden before the code check, so suppressed errors still clear it.
        AppUtils.hideProgress();
        // Errors with these codes are not shown to the user.
        if (networkEvent.errorCode.contains("NSS1000") || networkEvent.errorCode.contains("NSS0001")) {
            return;
        }
        final ErrorMessages messages = ErrorMessages.INSTANCE;
        AppUtils.showDialog(view, "", ErrorMessages.format(networkEvent.errorCode, networkEvent.errorMessage), true);
    }

    public NetworkEventListener(ScreenView screenView) {
        this.view = screenView;
    }

    private ScreenView view;
}
