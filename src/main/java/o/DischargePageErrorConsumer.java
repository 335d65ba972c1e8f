package o;

import android.view.View;

/**
 * A failed page on DischargeListActivity: an expired session goes to the sign-in prompt (the
 * activity, as its AuthFlow.Listener, reloads), any other failure shows the connectivity message.
 */
public final class DischargePageErrorConsumer implements io.reactivex.functions.Consumer {
    private DischargeListActivity activity;

    public DischargePageErrorConsumer(DischargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        AppUtils.hideProgress();
        this.activity.progressBar.setVisibility(View.GONE);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().resumeActivity(this.activity, this.activity, null);
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.activity, error);
            AppUtils.showDialog(this.activity, "", ErrorMessages.format(null, null), true);
        }
    }
}
