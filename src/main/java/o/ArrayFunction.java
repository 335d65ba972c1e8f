/*
 * Handles a successful page load for the immunisation records list. It hides the progress and
 * empty views, advances the paging offset and appends the page's items to the fragment's records.
 * It adds a trailing placeholder when more pages remain, then shows the list and refreshes the
 * adapter. All of this state lives in the fragment's fields and is updated in place.
 */
package o;

public final class ArrayFunction implements SuccessCallback {
    private ImmunisationRecordsFragment activity;
    private RecordsPage source;

    public ArrayFunction(ImmunisationRecordsFragment immunisationRecordsFragment, RecordsPage source) {
        this.activity = immunisationRecordsFragment;
        this.source = source;
    }

    @Override
    public final void onSuccess(ResponsePayload payload) {
        ImmunisationRecordsFragment immunisationRecordsFragment = this.activity;
        RecordsPage request = this.source;
        RecordsPage page = (RecordsPage) payload;
        AppUtils.hideProgress();
        immunisationRecordsFragment.progressView.setVisibility(8);
        immunisationRecordsFragment.emptyView.setVisibility(8);
        // The offset grows by the page size, not by the item count; for example, offset 0 with
        // page size 20 becomes 20 for the next request.
        immunisationRecordsFragment.offset += immunisationRecordsFragment.pageSize;
        // Reads the returned page's items.
        immunisationRecordsFragment.hasLoadedItems = !page.items.isEmpty();
        immunisationRecordsFragment.records.addAll(page.items);
        // A null entry stands for the "load more" row while further pages exist.
        if (immunisationRecordsFragment.hasMore = page.hasMore) {
            immunisationRecordsFragment.records.add(null);
        }
        // Visibility 0 is View.VISIBLE. The adapter is refreshed only after every list edit so
        // that it sees the new rows, including the placeholder.
        immunisationRecordsFragment.listView.setVisibility(0);
        immunisationRecordsFragment.adapter.notifyDataSetChanged();
    }
}
