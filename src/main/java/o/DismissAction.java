package o;

public final class DismissAction implements ErrorAction {
    private OverviewFragment fragment;

    public DismissAction(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void perform() {
        OverviewFragment fragment = this.fragment;
        // Unlike ServerErrorHandler, this path finishes the request without incrementing
        // responseCount.
        fragment.onRequestFinished();
        ErrorRecovery.getInstance().recoverFragment(fragment, fragment, null);
    }
}
