/*
 * Handles a failed MyHealthFragment request by passing the fragment and error to a shared handler,
 * hiding the loading indicator and showing the generic error dialog in the fragment's activity.
 */
package app;

import o.ErrorCallback;
import o.MyHealthFragment;

import androidx.fragment.app.Fragment;
import o.UiUtils;
import sg.gov.jallelin.healthhub.R;

public final class MyHealthErrorCallback implements ErrorCallback {
    private MyHealthFragment reply;

    public MyHealthErrorCallback(MyHealthFragment myHealthFragment) {
        this.reply = myHealthFragment;
    }

    @Override
    public final void onError(Throwable th) {
        Fragment fragment = this.reply;
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, th);
        UiUtils.hideLoading();
        o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.common_generic_error), true);
    }
}
