/*
 * Asks for more items when a RecyclerView scrolls near its end. On each scroll, onScrolled finds
 * the last visible position and compares it with the item count. When the item count drops, it
 * resets the page and the stored count, and it clears loading once the count grows. Then it calls
 * onLoadMore when the last visible position is within visibleThreshold of the end. loading stays
 * true after each onLoadMore until the item count rises, so further scrolls do not request the
 * same page twice.
 */
package o;

public abstract class EndlessScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {

    /**
     * How close to the end a load starts. For example, with 20 items and last visible position 18,
     * 18 + 2 >= 20 triggers a load.
     */
    private int visibleThreshold = 2;

    /**
     * Counts onLoadMore calls since the last reset.
     */
    public int currentPage = 0;
    /**
     * Item count seen when the last load finished. A larger count ends loading, and a smaller one
     * means the list was reset.
     */
    public int previousTotalItemCount = 0;
    
    /**
     * Starts true, so the first scroll only records the current count. An empty list never reaches
     * onLoadMore, because the count must first grow above zero.
     */
    public boolean loading = true;

    private androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(androidx.recyclerview.widget.LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    @Override
    public final void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = this.layoutManager.getItemCount();

        androidx.recyclerview.widget.RecyclerView.LayoutManager lm = this.layoutManager;
        int lastVisibleItemPosition = 0;

        if (lm instanceof androidx.recyclerview.widget.StaggeredGridLayoutManager) {
            // A staggered grid reports one last-visible position per span, and the largest of them
            // is used.
            int[] lastVisibleItemPositions = ((androidx.recyclerview.widget.StaggeredGridLayoutManager) lm).findLastVisibleItemPositions((int[]) null);
            lastVisibleItemPosition = 0;
            for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                if (i == 0) {
                    lastVisibleItemPosition = lastVisibleItemPositions[i];
                } else if (lastVisibleItemPositions[i] > lastVisibleItemPosition) {
                    lastVisibleItemPosition = lastVisibleItemPositions[i];
                }
            }
        } else if (lm instanceof androidx.recyclerview.widget.GridLayoutManager) {
            // GridLayoutManager is a subclass of LinearLayoutManager, so it is tested first.
            // Either branch gives the same call.
            lastVisibleItemPosition = ((androidx.recyclerview.widget.GridLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof androidx.recyclerview.widget.LinearLayoutManager) {
            lastVisibleItemPosition = ((androidx.recyclerview.widget.LinearLayoutManager) lm).findLastVisibleItemPosition();
        }

        // The list was reset or shrunk
        if (totalItemCount < this.previousTotalItemCount) {
            this.currentPage = 0;
            this.previousTotalItemCount = totalItemCount;
            // After shrinking to zero items, loading is set so that the next growth is treated as
            // the end of a load rather than starting another.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // New items arrived after a load, so the new count is recorded and loads may start again.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // loading is set after onLoadMore returns, so only one call happens until the adapter's
        // count grows.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) >= totalItemCount) {
            currentPage++;
            onLoadMore();
            loading = true;
        }
    }

}
