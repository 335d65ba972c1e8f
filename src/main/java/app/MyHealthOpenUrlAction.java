/*
 * Runs when a MyHealthFragment step completes: hides the loading indicator, then has the auth
 * runner launch the fragment, passed twice, with the go-to-URL identifier.
 */
package app;

import o.MyHealthFragment;
import o.SingleUnsubscribeOn;
import o.UiUtils;

public final class MyHealthOpenUrlAction implements SingleUnsubscribeOn {
    private MyHealthFragment reply;

    public MyHealthOpenUrlAction(MyHealthFragment myHealthFragment) {
        this.reply = myHealthFragment;
    }

    @Override
    public final void run() {
        MyHealthFragment fragment = this.reply;
        UiUtils.hideLoading();
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, "IDENTIFIER_GOTO_SCREEN_WITH_URL");
    }
}
