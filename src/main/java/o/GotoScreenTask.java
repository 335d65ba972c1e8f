/*
 * Task that calls DialogHelper.prepare, then asks the shared auth runner to launch for the stored
 * fragment under the goto-screen-with-URL identifier.
 */
package o;

import androidx.fragment.app.Fragment;

public final class GotoScreenTask implements SingleUnsubscribeOn {
    @Override
    public final void run() {
        Fragment screenFragment = this.screen;
        DialogHelper.prepare();
        // The same fragment is passed as both arguments.
        AuthRunnerProvider.getAuthRunner().launchFragment(screenFragment, screenFragment, "IDENTIFIER_GOTO_SCREEN_WITH_URL");
    }

    public GotoScreenTask(Fragment screenFragment) {
        this.screen = screenFragment;
    }

    private Fragment screen;
}
