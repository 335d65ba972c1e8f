/*
 * Hides the fragment's status view (8 is View.GONE), clears isStatusVisible so the flag matches
 * the view, and then calls updateLayout.
 */
package o;

public final class HideViewAction implements SingleUnsubscribeOn {
    private OverviewFragment fragment;

    public HideViewAction(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        OverviewFragment fragment = this.fragment;
        fragment.statusView.setVisibility(8);
        fragment.isStatusVisible = false;
        fragment.updateLayout();
    }
}
