/*
 * Fills the held list activity from a paged reply and refreshes its adapter, setting an
 * empty-state message when the response captured at construction holds no items.
 */
package o;

public final class EmptyStateListRowsCallback implements ResponseHandler {
    private EmptyStateListActivity lift;
    private PagedListResponse other;

    public EmptyStateListRowsCallback(EmptyStateListActivity lift, PagedListResponse other) {
        this.lift = lift;
        this.other = other;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        EmptyStateListActivity lift = this.lift;
        PagedListResponse other = this.other;
        PagedListResponse response = (PagedListResponse) result;
        AppUtils.hideProgress();
        // Clears first, then adds, and a null goes in at position 0 on every call.
        lift.items.clear();
        lift.items.addAll(response.items);
        lift.items.add(0, null);
        lift.emptyState = null;
        // Only the captured response decides whether a message is parsed from the new reply;
        // emptyState was reset to null just above, so otherwise it stays null.
        if (other.items.size() == 0) {
            lift.emptyState = GeneralUtils.parseMessage(response.message);
        }
        lift.adapter.notifyDataSetChanged();
    }
}
