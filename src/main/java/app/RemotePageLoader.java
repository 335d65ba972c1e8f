/*
 * Loads pages from a remote service one request at a time, with the page size parsed from
 * sizeText. page and lastRequestedPage gate requests, and hasMore switches loading to
 * onEndReached. Results and errors reach the callback through SuccessHandler and ErrorHandler on
 * the main thread.
 */
package app;

import android.content.Context;

public final class RemotePageLoader implements PageLoader {
    int page = 0;
    private int lastRequestedPage = -1;
    boolean hasMore = true;
    io.reactivex.disposables.Disposable disposable;
    private PageLoader.Callback callback;
    private String sizeText;

    public RemotePageLoader(Context context, String sizeText) {
        super();
        this.sizeText = sizeText;
    }

    @Override
    public final void load(final PageLoader.Callback callback) {
        this.callback = callback;
        final int previousRequestedPage = this.lastRequestedPage;
        try {
            Utils.getDefault();
            // Repeat guard: after page 0 is requested, lastRequestedPage is 0, so another load
            // returns silently with no callback until page changes or reset runs.
            if (this.page == this.lastRequestedPage) {
                return;
            }

            if (!this.hasMore) {
                this.callback.onEndReached();
                return;
            }
            this.lastRequestedPage = this.page;

            // parseInt throws NumberFormatException for a non-numeric sizeText, which lands in the
            // catch below. The request runs on the io scheduler and is observed on the main
            // thread.
            this.disposable = ApiClient.getInstance()
                    .create(PageService.class)
                    .fetchPage(Integer.parseInt(this.sizeText), this.page)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SuccessHandler(this, callback),
                            new ErrorHandler(this, callback));
        } catch (Exception exception) {
            // failures while starting the request go to the error handler, and the page can be asked for again
            this.lastRequestedPage = previousRequestedPage;
            try {
                new ErrorHandler(this, callback).accept(exception);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void reset() {
        // Restores the starting state, so the next load requests page 0 again.
        this.page = 0;
        this.lastRequestedPage = -1;
        this.hasMore = true;
    }
}
