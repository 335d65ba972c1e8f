/*
 * Handles a tap on a list row by finding the matching SelectableItem in the owner's items. Only
 * when the owner has a selection listener, it checks the owner's lower and upper bounds and its
 * excluded items, unless ignoreRestrictions is set. An item that passes is handed to
 * SelectionHandler.INSTANCE.select.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

final class SelectionClickListener implements AdapterView.OnItemClickListener {
    private SelectionController owner;

    SelectionClickListener(SelectionController owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row position indexes owner.items directly, so that list must be in the adapter's
        // order.
        SelectableItem item = this.owner.items.get(position);
        if (this.owner.selectionListener != null) {
            // items before the lower bound, after the upper bound or in the excluded list are skipped
            if (!this.owner.ignoreRestrictions && (this.owner.lowerBound != null && item.compareTo(this.owner.lowerBound) < 0 || this.owner.upperBound != null && item.compareTo(this.owner.upperBound) > 0 || this.owner.excludedItems != null && this.owner.excludedItems.indexOf(item) != -1)) {
                return;
            }
            SelectionHandler.INSTANCE.select(item);
            SelectionListener listener = this.owner.selectionListener;
        }
    }
}
