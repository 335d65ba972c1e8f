package app;

/**
 * A milestone request failed because the session expired: the loading bar goes and the host signs
 * the user in again.
 */
final class MilestoneExpiredAction implements o.SingleUnsubscribeOn {
    private final MilestoneDetailFragment fragment;

    MilestoneExpiredAction(MilestoneDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.progressBar.setVisibility(android.view.View.GONE);
        fragment.callback.onTokenExpired();
    }
}
