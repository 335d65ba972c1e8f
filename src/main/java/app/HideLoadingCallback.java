package app;

import o.ResultCallback;

import o.ApiResult;

public final class HideLoadingCallback implements ResultCallback {
    private LoadingScreen screen;

    public HideLoadingCallback(LoadingScreen loadingScreen) {
        this.screen = loadingScreen;
    }

    @Override
    public final void onResult(ApiResult result) {
        LoadingScreen loadingScreen = this.screen;
        // 8 is View.GONE. isLoading is cleared before refreshViews so the refresh sees the
        // finished state.
        loadingScreen.loadingView.setVisibility(8);
        loadingScreen.isLoading = false;
        loadingScreen.refreshViews();
    }
}
