package o;

/**
 * The app-wide step DownloadErrorHandler runs after reporting a failure: as in the other error
 * handlers (GeneralUtils.read), the progress indicator is hidden.
 */
public final class AppEnvironment {
    private AppEnvironment() {
    }

    public static void handleFailure() {
        AppUtils.hideProgress();
    }
}
