package o;

public final class SettingsAction implements SingleUnsubscribeOn {
    private SettingsScreen settings;

    public SettingsAction(SettingsScreen settingsScreen) {
        this.settings = settingsScreen;
    }

    @Override
    public final void run() {
        SettingsScreen settingsScreen = this.settings;
        // Progress is hidden before navigating; the screen is passed as both first and second
        // argument.
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(settingsScreen, settingsScreen, null);
    }
}
