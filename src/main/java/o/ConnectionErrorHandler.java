/*
 * Reports a connection failure and shows a fixed connectivity-issues dialog, working from either a
 * bare Activity or a ScreenBinding. Each constructor sets only its own field, so onError branches
 * on whether activity is set. The ScreenBinding path also hides the loading view and shows the
 * content view, so the screen is not left stuck in its loading state.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class ConnectionErrorHandler implements ErrorCallback, ErrorListener {
    private ScreenBinding screen;

    public ConnectionErrorHandler(ScreenBinding screen) {
        this.screen = screen;
    }

    @Override
    public final void onError(Throwable th) {
        // Only the Activity constructor sets this field; otherwise the screen branch below runs.
        if (this.activity != null) {
            final Activity connectionActivity = activity;
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(connectionActivity, th);
            DialogUtils.getInstance();
            AppUtils.showDialog(connectionActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
            return;
        }
        ScreenBinding screenBinding = this.screen;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(screenBinding, th);
        FragmentActivity activity = screenBinding.getActivity();
        screenBinding.getContext();
        AppUtils.showDialog(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        screenBinding.loadingView.setVisibility(8);
        screenBinding.contentView.setVisibility(0);
    }

    private Activity activity;

    public ConnectionErrorHandler(Activity connectionActivity) {
        activity = connectionActivity;
    }
}
