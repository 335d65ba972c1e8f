package o;

public final class ActivityHideLoadingSignInAction
    implements SingleUnsubscribeOn
{

    public ActivityHideLoadingSignInAction(app.BaseActivity sessionActivity)
    {
        activity = sessionActivity;
    }

    @Override
    public final void run()
    {
        // Hides the loading view first, then calls the shared handler with null for both remaining
        // arguments.
        app.BaseActivity observer = activity;
        observer.hideLoading();
        AuthRunnerProvider.getAuthRunner().launchActivity(observer, null, null);
    }

    private app.BaseActivity activity;
}
