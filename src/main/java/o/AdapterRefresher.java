/*
 * Reacts to each event by calling AppUtils.refresh() and then, if the held AdapterHolder currently
 * has an adapter, asking it to redraw through notifyDataSetChanged.
 */
package o;

import android.widget.BaseAdapter;

public final class AdapterRefresher implements EventListener {
    private AdapterHolder target;

    public AdapterRefresher(AdapterHolder holder) {
        this.target = holder;
    }

    @Override // o.EventListener
    public final void onEvent(AppEvent event) {
        AdapterHolder holder = this.target;
        AppUtils.refresh();
        BaseAdapter baseAdapter = holder.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
    }
}
