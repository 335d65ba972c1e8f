package o;

import android.widget.AbsListView;

/**
 * Asks for the next page of a ListView once the last row comes within visibleThreshold rows of
 * the end. onLoadMore answers whether a page is on its way; no further page is asked for until the
 * list has grown.
 */
public abstract class EndlessListScrollListener implements AbsListView.OnScrollListener {
    private final int visibleThreshold;
    private int previousTotalItemCount = 0;
    private boolean loading = false;

    public EndlessListScrollListener() {
        this(5);
    }

    public EndlessListScrollListener(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    /** Starts loading the next page; true when one is being loaded. */
    public abstract boolean onLoadMore();

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.loading && totalItemCount > this.previousTotalItemCount) {
            this.loading = false;
        }
        this.previousTotalItemCount = totalItemCount;
        if (!this.loading && firstVisibleItem + visibleItemCount + this.visibleThreshold >= totalItemCount) {
            this.loading = onLoadMore();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
