/*
 * When run, dismisses the progress dialog, then asks the auth runner to launch the add-vitals
 * screen, passing the held activity twice.
 */
package o;

public final class AddVitalsAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.FragmentActivity host;

    public AddVitalsAction(androidx.fragment.app.FragmentActivity host) {
        this.host = host;
    }

    @Override
    public final void run() {
        androidx.fragment.app.FragmentActivity activity = this.host;
        DialogHelper.dismissProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(activity, activity, "IDENTIFIER_ADD_VITALS");
    }
}
