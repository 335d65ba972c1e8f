/*
 * Replaces the held activity's rows with a paged reply's items plus a leading null, hides the
 * content view when the reply is empty, then refreshes the adapter.
 */
package o;

public final class PagedListRowsHandler implements ResponseHandler {
    private ObservableJoin$JoinDisposable disposable;

    public PagedListRowsHandler(ObservableJoin$JoinDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        ObservableJoin$JoinDisposable disposable = this.disposable;
        PagedListResponse response = (PagedListResponse) result;
        AppUtils.hideProgress();
        disposable.items.clear();
        disposable.items.addAll(response.items);
        disposable.items.add(0, null);
        // With zero items the list still holds the one null row, and 8 (View.GONE) hides the
        // content view.
        if (response.items.size() == 0) {
            disposable.contentView.setVisibility(8);
        }
        disposable.adapter.notifyDataSetChanged();
    }
}
