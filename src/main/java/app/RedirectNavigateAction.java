/*
 * When run, lets the RedirectFragment prepare its navigation first and then has the auth runner
 * launch it, with null for the other two arguments.
 */
package app;

import o.SingleUnsubscribeOn;

public final class RedirectNavigateAction implements SingleUnsubscribeOn {
    private RedirectFragment listener;

    public RedirectNavigateAction(RedirectFragment redirectFragment) {
        this.listener = redirectFragment;
    }

    @Override
    public final void run() {
        RedirectFragment fragment = this.listener;
        fragment.prepareNavigation();
        o.AuthRunnerProvider.getAuthRunner().launchFragment(fragment, null, null);
    }
}
