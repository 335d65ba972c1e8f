/*
 * Handles a category response for a list screen: it stores the returned categories, appends one
 * "Parent" item per category name to the screen's items and refreshes the adapter. If no items
 * result, it shows the empty view and the response message.
 */
package o;

import android.view.View;

import java.util.ArrayList;

public final class ParentCategoryCallback implements ResponseHandler<ApiResponse> {
    private CategoryListScreen holder;

    public ParentCategoryCallback(CategoryListScreen holder) {
        this.holder = holder;
    }

    @Override
    public final void apply(ApiResponse result) {
        CategoryListScreen holder = this.holder;
        String pushType;
        pushType = "Parent";
        CategoryResponse response = (CategoryResponse) result;
        AppUtils.hideProgress();
        holder.categories = response.categories;
        ArrayList<String> parentCategoryNames = new ArrayList<>();
        for (int i = 0; i < holder.categories.size(); ++i) {
            parentCategoryNames.add((holder.categories.get(i)).name);
        }
        for (String category : parentCategoryNames) {
            CategoryItem model = new CategoryItem();
            model.type = pushType;
            model.title = category;
            holder.items.add(model);
        }
        holder.adapter.notifyDataSetChanged();
        // Existing items are kept, so this holds only when the screen had none and zero categories
        // came back.
        if (holder.items.size() == 0) {
            holder.emptyView.setVisibility(View.VISIBLE);
            AppUtils.showDialog(holder, "", response.message, true);
        }
    }
}
