/*
 * Error callback bound to one activity: it first passes the throwable and that activity to a
 * shared handler, then shows a generic connectivity alert with an empty title.
 */
package o;
import app.BaseActivity;

public final class ConnectivityErrorCallback
    implements ErrorCallback
{
    private BaseActivity activity;

    @Override
    public final void onError(Throwable throwable)
    {
        BaseActivity baseactivity = activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(baseactivity, throwable);
        AppUtils.showAlert(baseactivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ConnectivityErrorCallback(BaseActivity baseactivity)
    {
        activity = baseactivity;
    }
}
