/*
 * Handles an RxJava error for one activity. It passes the throwable and the activity to
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write, shows a fixed
 * connectivity-issue dialog on that activity, then dismisses the progress indicator.
 */
package o;

public final class ConnectionErrorConsumer implements io.reactivex.functions.Consumer {
    private android.app.Activity activity;

    public ConnectionErrorConsumer(android.app.Activity networkActivity) {
        this.activity = networkActivity;
    }

    @Override
    public final void accept(Object obj) {
        android.app.Activity networkActivity = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(networkActivity, (Throwable) obj);
        AppUtils.showMessageDialog(networkActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        AppUtils.dismissProgress();
    }
}
