/*
 * Runnable task that asks the shared auth runner to launch its flow, passing the stored activity
 * twice and null as the last argument.
 */
package o;
import app.BaseActivity;

public final class ErrorActionTask
    implements SingleUnsubscribeOn
{
    private BaseActivity activity;

    @Override
    public final void run()
    {
        BaseActivity baseactivity = activity;
        AuthRunnerProvider.getAuthRunner().launchActivity(baseactivity, baseactivity, null);
    }

    public ErrorActionTask(BaseActivity baseactivity)
    {
        activity = baseactivity;
    }
}
