/*
 * Ends a screen's loading phase when any result arrives: it hides the loading view (8 is GONE),
 * clears isLoading, then refreshes the views.
 */
package app;

import o.ResponseHandler;

import o.ApiResult;

public final class HideLoadingCallback implements ResponseHandler<ApiResult> {
    private LoadingScreen screen;

    public HideLoadingCallback(LoadingScreen loadingScreen) {
        this.screen = loadingScreen;
    }

    @Override
    public final void apply(ApiResult result) {
        LoadingScreen loadingScreen = this.screen;
        loadingScreen.loadingView.setVisibility(8);
        loadingScreen.isLoading = false;
        loadingScreen.refreshViews();
    }
}
