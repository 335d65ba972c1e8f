package o;

/**
 * The device integrity check's result hook (app.AppUtils.checkForUpdates hands an
 * o.VersionCheckCallback to the checker): ok and returnValue differ when the check failed.
 */
public final class IntegrityCheck {
    private IntegrityCheck() {
    }

    public interface Callback {
        void onResult(int ok, int returnValue);
    }
}
