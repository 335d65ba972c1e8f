package o;

import android.widget.AbsListView;

/**
 * Endless-scroll listener. A fresh instance starts with loading true, so the first rise in item
 * count counts as page 1.
 */
public abstract class ListViewEndlessScrollListener implements AbsListView.OnScrollListener {

    // The minimum number of items remaining before we should loading more data.
    private int visibleThreshold;
    private int currentPage;
    private int previousTotalItemCount;
    private boolean loading;

    public ListViewEndlessScrollListener() {
        this.visibleThreshold = 2;
        this.currentPage = 0;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    public ListViewEndlessScrollListener(int visibleThreshold) {
        this.visibleThreshold = 3;
        this.currentPage = 0;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    public abstract boolean loadMore();

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            // A list that shrank to a nonzero size keeps its loading state; only an empty list
            // forces a wait for new data.
            if (totalItemCount == 0) loading = true;
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we call loadMore to fetch the data.
        if (!loading && (firstVisibleItem + visibleItemCount + visibleThreshold) > totalItemCount) {
            // The result becomes the loading state. Returning false means loadMore is tried again
            // on the next scroll.
            loading = loadMore();
        }
    }

}
