/*
 * Response handler that ignores the response and takes the loading screen out of its loading
 * state.
 */
package app;

import o.StatusResponse;

import o.ResponseHandler;

public final class HideItemAction implements ResponseHandler<StatusResponse> {
    private LoadingScreen state;

    public HideItemAction(LoadingScreen state) {
        this.state = state;
    }

    @Override
    public final void apply(StatusResponse worksheetItem) {
        LoadingScreen state = this.state;
        // 8 is View.GONE, so the bar also frees its layout space.
        state.progressBar.setVisibility(8);
        state.isLoading = false;
        state.refreshState();
    }
}
