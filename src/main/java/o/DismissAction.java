/*
 * Ends the overview fragment's pending request, then asks the shared auth runner to launch on that
 * same fragment.
 */
package o;

public final class DismissAction implements SingleUnsubscribeOn {
    private OverviewFragment fragment;

    public DismissAction(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        OverviewFragment fragment = this.fragment;
        // The request is closed first, before the auth runner takes over the fragment.
        fragment.onRequestFinished();
        AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
    }
}
