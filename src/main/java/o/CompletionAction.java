/*
 * Runs when a records click flow completes: it hides the shared progress indicator, then asks the
 * auth runner to launch a fragment, passing the listener's outer fragment as both of the first two
 * arguments.
 */
package o;

public final class CompletionAction implements SingleUnsubscribeOn {
    private RecordsClickListener activity;

    public CompletionAction(RecordsClickListener listener) {
        this.activity = listener;
    }

    @Override
    public final void run() {
        RecordsClickListener listener = this.activity;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(listener.outer.fragment, listener.outer.fragment, null);
    }
}
