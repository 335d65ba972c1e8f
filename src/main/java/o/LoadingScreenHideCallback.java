/*
 * Runs when a request finishes. It hides the global loading indicator and the screen's own loading
 * view (8 is View.GONE), then asks the shared auth runner to launch from that screen, passing it
 * twice.
 */
package o;

public final class LoadingScreenHideCallback implements SingleUnsubscribeOn {
    private RequestFragment loadingScreen;
    public LoadingScreenHideCallback(RequestFragment loadingScreen) {
        super();
        this.loadingScreen = loadingScreen;
    }
    @Override
    public final void run() {
        RequestFragment screen = this.loadingScreen;
        UiHelper.hideLoading();
        screen.loadingView.setVisibility(8);
        AuthRunnerProvider.getAuthRunner().launchFragment(screen, screen, null);
    }
}
