/*
 * Action that tracks a screen and then asks the shared auth runner to launch its flow from a
 * fragment.
 */
package o;

public final class LoginControllerReauthAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment loginController;

    @Override
    public final void run() {
        Analytics.trackScreen();
        // The same fragment is passed as both of the first two arguments, with null as the third.
        AuthRunnerProvider.getAuthRunner().launchFragment(this.loginController, this.loginController, null);
    }

    public LoginControllerReauthAction(androidx.fragment.app.Fragment loginController) {
        this.loginController = loginController;
    }
}
