package o;

public final class GotoScreenTask implements Task {
    @Override
    public final void execute() {
        ScreenFragment screenFragment = this.screen;
        AppUtils.hideProgress();
        // The screen is passed as both fragment arguments; the identifier picks the destination.
        AuthRunnerProvider.getAuthRunner().launchFragment(screenFragment, screenFragment, "IDENTIFIER_GOTO_SCREEN_WITH_URL");
    }

    public GotoScreenTask(ScreenFragment screenFragment) {
        this.screen = screenFragment;
    }

    private ScreenFragment screen;
}
