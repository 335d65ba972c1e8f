package o;

import android.view.View;

/**
 * Shows a fixed connectivity message whatever the error was, hides the loading view, then reports
 * the error.
 */
public final class ConnectivityErrorHandler implements ErrorCallback {
    @Override
    public final void onError(Throwable value) {
        final Throwable error = (Throwable) value;
        AppUtils.prepare();
        AppUtils.showDialog($self_ref, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        $self_ref.loadingView.setVisibility(View.GONE);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write($self_ref, error);
    }

    public ConnectivityErrorHandler(HomeActivity owner) {
        $self_ref = owner;
    }

    private HomeActivity $self_ref;
}
