/*
 * Sign-in-again branch chosen by SignInOrAlertErrorConsumer. It hides progress, then calls
 * launchActivity on the current AuthRunner with the held activity as the first two arguments and
 * null as the third.
 */
package o;


public final class SignInOrAlertSignInAgainAction implements SingleUnsubscribeOn {
    private app.BaseActivity write;

    public SignInOrAlertSignInAgainAction(app.BaseActivity observableJust) {
        this.write = observableJust;
    }

    @Override
    public final void run() {
        app.BaseActivity observableJust = this.write;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(observableJust, observableJust, null);
    }
}
