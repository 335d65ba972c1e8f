/*
 * Copies a list load result into a shared ListState: it replaces the items, inserts a null entry
 * at the front, sets an empty-state value only when the result is empty, and notifies the adapter.
 */
package o;

public final class ListUpdater implements ResultFunction {
    private ListState state;

    public ListUpdater(ListState listState) {
        this.state = listState;
    }

    @Override
    public final void apply(LoadResult loadResult) {
        ListState state = this.state;
        ListLoadResult result = (ListLoadResult) loadResult;
        MdeStatus.prepare();
        state.items.clear();
        state.items.addAll(result.items);
        // Results replace the list, then a null entry is inserted at index 0.
        state.items.add(0, null);
        state.emptyState = null;
        // Example: zero results leave items as [null], and the empty state is built from
        // result.details.
        if (result.items.size() == 0) {
            state.emptyState = MdeStatus.create(result.details);
        }
        state.adapter.notifyDataSetChanged();
    }
}
