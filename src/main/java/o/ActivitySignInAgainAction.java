package o;


public final class ActivitySignInAgainAction implements SingleUnsubscribeOn {
    private app.BaseActivity read;

    public ActivitySignInAgainAction(app.BaseActivity observableLastSingle) {
        this.read = observableLastSingle;
    }

    @Override
    public final void run() {
        app.BaseActivity observableLastSingle = this.read;
        AppUtils.hideProgress();
        // Same hand-off as SignInOrAlertSignInAgainAction. The view the other
        // SharedResultsListActivity handlers hide is left as it is.
        AuthRunnerProvider.getAuthRunner().launchActivity(observableLastSingle, observableLastSingle, null);
    }
}
