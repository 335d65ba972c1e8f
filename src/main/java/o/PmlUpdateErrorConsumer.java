package o;

import androidx.fragment.app.FragmentActivity;

/**
 * A failed PmlApi call on PmlListActivity's update check: an expired session goes to the
 * session-expired prompt under IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE (answered in
 * onAuthSuccess), any other failure shows the connectivity message.
 */
public final class PmlUpdateErrorConsumer implements io.reactivex.functions.Consumer {
    private PmlListActivity activity;

    public PmlUpdateErrorConsumer(PmlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        onPmlError(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE", (Throwable) obj);
    }

    /** Shared by the PML screens' error consumers; listener gets identifier back after sign-in. */
    public static void onPmlError(FragmentActivity activity, AuthFlow.Listener listener, String identifier, Throwable error) {
        AppUtils.hideProgress();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().launchActivity(activity, listener, identifier);
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            AppUtils.showDialog(activity, "", ErrorMessages.format(null, null), true);
        }
    }
}
