/*
 * Receives a loaded list and appends it to the fragment's items, refreshes the adapter, then swaps
 * the progress layout for the list.
 */
package o;

import java.util.List;

public final class ListLoadConsumer implements io.reactivex.functions.Consumer {
    private ImmunisationListFragment screen;

    public ListLoadConsumer(ImmunisationListFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void accept(Object obj) {
        ImmunisationListFragment screenBinding = this.screen;
        // Appends rather than replaces, so a second load adds to the earlier items.
        screenBinding.items.addAll((List) obj);
        screenBinding.adapter.notifyDataSetChanged();
        screenBinding.progressLayout.setVisibility(8);
        screenBinding.recyclerView.setVisibility(0);
    }
}
