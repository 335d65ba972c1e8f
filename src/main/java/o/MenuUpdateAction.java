/*
 * Success handler for a menu list request. It hides progress, stores the returned items on the
 * fragment, and shows either the list or the empty view.
 */
package o;

public final class MenuUpdateAction implements ResponseHandler<ApiResult> {
    private MenuEntryListFragment libController;

    @Override
    public final void apply(ApiResult parallelFilterTry) {
        // The cast throws ClassCastException when the result is not a ListResult.
        ListResult behaviorRelay = (ListResult) parallelFilterTry;
        AppUtils.hideProgress();
        // The fragment's items are replaced, not appended to, before the adapter is notified.
        this.libController.items = behaviorRelay.data.items;
        if (this.libController.items.size() > 0) {
            // The menu item is made visible only when it exists; the list still refreshes when it
            // is null.
            if (this.libController.menuItem != null) {
                this.libController.menuItem.setVisible(true);
            }
            this.libController.adapter.notifyDataSetChanged();
            this.libController.contentView.setVisibility(0);
            return;
        }
        // An empty item list shows the empty view instead of the content.
        this.libController.showEmptyView(true);
    }

    public MenuUpdateAction(MenuEntryListFragment libController) {
        this.libController = libController;
    }
}
