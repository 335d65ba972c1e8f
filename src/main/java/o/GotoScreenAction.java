/*
 * Runnable action that calls launchFragment on the shared auth runner, passing the host fragment
 * twice and the IDENTIFIER_GOTO_SCREEN_WITH_URL identifier.
 */
package o;

public final class GotoScreenAction implements SingleUnsubscribeOn {
    private MyHealthFragment reply;

    public GotoScreenAction(MyHealthFragment host) {
        this.reply = host;
    }

    @Override
    public final void run() {
        AppUtils.instance();
        AuthRunnerProvider.getAuthRunner().launchFragment(this.reply, this.reply, "IDENTIFIER_GOTO_SCREEN_WITH_URL");
    }
}
