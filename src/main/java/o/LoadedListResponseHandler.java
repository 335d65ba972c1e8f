/*
 * Applies a loaded list response to its list fragment. After hiding progress, it stores the
 * response's items. It then either reveals the menu item, keyboard and list, or shows the empty
 * state.
 */
package o;

import android.view.MenuItem;

public final class LoadedListResponseHandler implements ResponseHandler {
    private LoadedListFragment listFragment;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        LoadedListFragment fragment = this.listFragment;
        ListDataResponse listResponse = (ListDataResponse) parallelFilterTry;
        AppUtils.hideProgress();
        // The items are stored even when the list is empty, so the fragment holds the latest
        // result either way.
        if ((fragment.items = listResponse.data.read).size() > 0) {
            MenuItem menuItem = fragment.menuItem;
            if (menuItem != null) {
                menuItem.setVisible(true);
            }
            // Mode 4 is SOFT_INPUT_STATE_VISIBLE, and visibility 0 below is View.VISIBLE.
            fragment.getActivity().getWindow().setSoftInputMode(4);
            fragment.adapter.notifyDataSetChanged();
            fragment.listView.setVisibility(0);
            return;
        }
        fragment.showEmptyState(true);
    }

    public LoadedListResponseHandler(LoadedListFragment listFragment) {
        this.listFragment = listFragment;
    }
}
