/*
 * Final error path bound to a FragmentActivity. It passes the activity and error to the write
 * hook, then shows a fixed connectivity message with an empty title on that activity.
 */
package o;

public final class RequestErrorHandler implements ErrorCallback {
    private androidx.fragment.app.FragmentActivity activity;

    @Override
    public final void onError(Throwable it) {
        Throwable error = it;
        androidx.fragment.app.FragmentActivity activity = this.activity;

        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        DialogHelper.getInstance();
        DialogHelper.showMessage(activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public RequestErrorHandler(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }
}
