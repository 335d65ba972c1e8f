/*
 * On a successful ListResult, appends items and then moreItems to the list activity's items, puts
 * a null first row in front, and refreshes the adapter. When nothing was loaded, it shows the
 * empty view and the result's message.
 */
package o;

import android.view.View;

public final class ItemListSuccessHandler implements ResponseHandler<ApiResult> {
    private ItemListActivity subscription;

    public ItemListSuccessHandler(ItemListActivity subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void apply(ApiResult result) {
        ItemListActivity subscription = this.subscription;
        ListResult resultData = (ListResult) result;
        AppUtils.hideProgress();
        subscription.items.addAll(resultData.items);
        subscription.items.addAll(resultData.moreItems);
        // The null is inserted after both lists are added, so it sits at index 0 however many
        // items arrived.
        subscription.items.add(0, null);
        subscription.adapter.notifyDataSetChanged();
        // the first row is a null placeholder, so a size of 1 means nothing was loaded
        if (subscription.items.size() == 1) {
            subscription.emptyView.setVisibility(View.VISIBLE);
            AppUtils.showDialog(subscription, "", resultData.message, true);
        }
    }
}
