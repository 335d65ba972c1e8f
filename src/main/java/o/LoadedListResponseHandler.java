package o;

import android.view.MenuItem;

public final class LoadedListResponseHandler implements ResponseHandler {
    private LoadedListFragment replay;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        LoadedListFragment observableReplay = this.replay;
        ListDataResponse parallelJoin = (ListDataResponse) parallelFilterTry;
        AppUtils.hideProgress();
        // Stores the received list in items and tests its size in one step. An empty list shows
        // the empty state instead.
        if ((observableReplay.items = parallelJoin.data.read).size() > 0) {
            MenuItem menuItem = observableReplay.menuItem;
            if (menuItem != null) {
                menuItem.setVisible(true);
            }
            // 4 is SOFT_INPUT_STATE_VISIBLE, so the soft keyboard is requested along with the
            // list.
            observableReplay.getActivity().getWindow().setSoftInputMode(4);
            observableReplay.adapter.notifyDataSetChanged();
            // 0 is View.VISIBLE.
            observableReplay.listView.setVisibility(0);
            return;
        }
        observableReplay.showEmptyState(true);
    }

    public LoadedListResponseHandler(LoadedListFragment observableReplay) {
        this.replay = observableReplay;
    }
}
