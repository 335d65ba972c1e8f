/*
 * Launches the auth runner's fragment, with the personal health fragment passed as both host
 * arguments, then counts one more finished load step on that fragment.
 */
package o;

public final class PersonalHealthReauthAction implements SingleUnsubscribeOn {
    private PersonalHealthFragment activity;

    @Override
    public final void run() {
        PersonalHealthFragment host = this.activity;
        AuthRunnerProvider.getAuthRunner().launchFragment(host, host, null);
        host.loadedCount++;
    }

    public PersonalHealthReauthAction(PersonalHealthFragment baseActivity) {
        this.activity = baseActivity;
    }
}
