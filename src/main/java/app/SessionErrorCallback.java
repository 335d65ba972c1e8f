/*
 * Handles a session error by passing the binding and error to a write helper and calling
 * SessionScreen.access$1800 with true. It then sets the loading view's visibility and shows the
 * generic error dialog from R.string.common_generic_error.
 */
package app;

import o.ErrorCallback;
import sg.gov.jallelin.healthhub.R;

public final class SessionErrorCallback implements ErrorCallback {
    private SessionBinding binding;

    @Override
    public final void onError(Throwable e) {
        SessionBinding binding = this.binding;
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(binding, e);
        SessionScreen.access$1800(binding.owner, true);
        binding.owner.loadingView.setVisibility(8);
        o.AppUtils.showDialog(binding.owner.context(), "", binding.owner.getString(R.string.common_generic_error), true);
    }

    public SessionErrorCallback(SessionBinding binding) {
        this.binding = binding;
    }
}
