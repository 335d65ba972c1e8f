/*
 * One class fills four roles, chosen by the constructor that built it: a ParentHolderFour error
 * handler, an OptOutScreen failure listener, a RequestOutcomeScreen forwarder and the field-less
 * INSTANCE. onError tests listener before holder, so a forwarder never reaches the dialog path.
 * onFailure reads only owner, which stays null under every other constructor.
 */
package o;

import android.util.Log;
import sg.gov.jallelin.healthhub.R;

public final class FailureHandler implements ErrorCallback, FailureListener {
    private ParentHolderFour holder;

    @Override
    public final void onError(Throwable error) {
        if (this.listener != null) {
            listener.RemoteActionCompatParcelizer();
            return;
        }
        if (this.holder == null) {
            // The INSTANCE singleton: the throwable is ignored and handling is left to MainFragment.
            MainFragment.access$1700();
            return;
        }
        // Reached only through the ParentHolderFour constructor: report the throwable, hide the
        // overlay, show the generic error.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.holder, error);
        this.holder.screen.progressOverlay.setVisibility(8);
        AppUtils.showDialog(this.holder.screen.getActivity(), "", this.holder.screen.getString(R.string.common_generic_error), true);
    }

    public FailureHandler(ParentHolderFour parentHolderFour) {
        this.holder = parentHolderFour;
    }

    private OptOutScreen owner;

    public FailureHandler(OptOutScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable e) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(owner, e);
        // The log line is fixed text; the throwable itself is not written to it.
        Log.d(">>> onFailure", "isNehrOptOut");
    }

    private RequestOutcomeScreen listener;

    public FailureHandler(RequestOutcomeScreen screen) {
        listener = screen;
    }

    public static final FailureHandler INSTANCE = new FailureHandler();

    private FailureHandler() {
    }
}
