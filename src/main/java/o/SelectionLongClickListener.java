/*
 * Handles a long press on a list row the same way a tap is handled: the item at the position is
 * found in the owner's items. It is checked against the owner's bounds and exclusions unless
 * restrictions are ignored, and it is then passed to SelectionHandler.INSTANCE.select, but only
 * when a selection listener is set.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

final class SelectionLongClickListener implements AdapterView.OnItemLongClickListener {
    private SelectionController owner;

    SelectionLongClickListener(SelectionController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        SelectableItem item = this.owner.items.get(position);
        if (this.owner.selectionListener != null) {
            // items before the lower bound, after the upper bound or in the excluded list are skipped
            if (!this.owner.ignoreRestrictions && (this.owner.lowerBound != null && item.compareTo(this.owner.lowerBound) < 0 || this.owner.upperBound != null && item.compareTo(this.owner.upperBound) > 0 || this.owner.excludedItems != null && this.owner.excludedItems.indexOf(item) != -1)) {
                // A blocked item reports the long press as not consumed.
                return false;
            }
            SelectionHandler.INSTANCE.select(item);
            SelectionListener listener = this.owner.selectionListener;
        }
        // The press is reported as consumed both after a selection and when no selection listener
        // is set.
        return true;
    }
}
