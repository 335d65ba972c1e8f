/*
 * Mirrors a loading event onto the record screen by showing or hiding its loading view and storing
 * the flag.
 */
package o;

public final class RecordsLoadingStateHandler implements ResponseHandler {
    private RecordScreen url;

    public RecordsLoadingStateHandler(RecordScreen url) {
        this.url = url;
    }

    @Override
    public final void apply(ParallelFilterTry event) {
        RecordScreen url = this.url;
        // Assumes every event here is a RecordsLoadingReply; 0 is View.VISIBLE and 8 is View.GONE.
        if (((RecordsLoadingReply) event).loading) {
            url.loadingView.setVisibility(0);
            url.loading = true;
        } else {
            url.loadingView.setVisibility(8);
            url.loading = false;
        }
        // Runs after the flag is stored, so the refresh sees the new loading value.
        url.refreshLoadingState();
    }
}
