package o;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

/**
 * Same error path as FragmentGenericErrorDialogConsumer, but it does not call saveBackgroundToForeground before showing the message.
 */
public final class ErrorCallbackObserver implements ErrorCallback {
    private Fragment owner;

    @Override
    public final void onError(Throwable th) {
        Fragment fragment = this.owner;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, th);
        GeneralUtils.read();
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.common_generic_error), true);
    }

    public ErrorCallbackObserver(Fragment owner) {
        this.owner = owner;
    }
}
