/*
 * Callback that hides the loading screen's progress bar and clears isLoading before calling
 * refreshState, so the refresh sees the cleared flag.
 */
package app;

public final class HideOnUnsubscribe implements Callback {
    private LoadingScreen state;

    public HideOnUnsubscribe(LoadingScreen state) {
        this.state = state;
    }

    @Override
    public final void invoke() {
        LoadingScreen state = this.state;
        state.progressBar.setVisibility(8);
        state.isLoading = false;
        state.refreshState();
    }
}
