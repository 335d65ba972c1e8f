/*
 * An action that calls DialogUtils.read and then has the shared auth runner relaunch the caregiver
 * list fragment, tagged IDENTIFIER_GET_CAREGIVER_LIST.
 */
package o;

public final class CaregiverListReauthAction implements SingleUnsubscribeOn {
    private CaregiverListFragment replay;

    @Override
    public final void run() {
        CaregiverListFragment observableReplay = this.replay;
        DialogUtils.read();
        // The same fragment fills both launcher positions.
        AuthRunnerProvider.getAuthRunner().launchFragment(observableReplay, observableReplay, "IDENTIFIER_GET_CAREGIVER_LIST");
    }

    public CaregiverListReauthAction(CaregiverListFragment observableReplay) {
        this.replay = observableReplay;
    }
}
