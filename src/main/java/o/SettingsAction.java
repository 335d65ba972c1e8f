/*
 * Completion action for a fragment: hides the progress indicator through DialogUtils, then has the
 * auth runner launch with that fragment as both of its first two arguments and null as the third.
 */
package o;

import androidx.fragment.app.Fragment;

public final class SettingsAction implements SingleUnsubscribeOn {
    private Fragment settings;

    public SettingsAction(Fragment settingsScreen) {
        this.settings = settingsScreen;
    }

    @Override
    public final void run() {
        Fragment settingsScreen = this.settings;
        DialogUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(settingsScreen, settingsScreen, null);
    }
}
