/*
 * Has two roles, chosen by constructor. Built with a Fragment, run() relaunches it through the
 * auth runner. Built with a ListScreen, onRefresh() clears the list's state, hides its empty view,
 * stops the spinner and relaunches the screen the same way.
 */
package o;

public final class RefreshAction implements SingleUnsubscribeOn, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    private androidx.fragment.app.Fragment task;

    public RefreshAction(androidx.fragment.app.Fragment task) {
        this.task = task;
    }

    @Override
    public final void run() {
        AuthRunnerProvider.getAuthRunner().launchFragment(this.task, this.task, null);
    }

    private ListScreen screen;

    @Override
    public final void onRefresh() {
        ListScreen listScreen = this.screen;
        listScreen.clearState();
        // 8 is View.GONE.
        listScreen.emptyView.setVisibility(8);
        listScreen.swipeRefresh.setRefreshing(false);
        AuthRunnerProvider.getAuthRunner().launchFragment(listScreen, listScreen, null);
    }

    public RefreshAction(ListScreen listScreen) {
        this.screen = listScreen;
    }
}
