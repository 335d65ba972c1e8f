/*
 * Click listener that ignores the clicked view and passes the entry captured at construction to
 * the item listener of the holder's owner.
 */
package o;

import android.view.View;

public final class ReadClickListener implements View.OnClickListener {
    private data.ItemHolder holder;
    private ListEntry entry;

    public ReadClickListener(data.ItemHolder holder, ListEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        this.holder.owner.listener.onItemClick(this.entry);
    }
}
