package app;

import android.app.Activity;

import o.IntegrityCheck;

/**
 * Stand-in for the device-integrity (root) checker that app.AppUtils.checkForUpdates runs (not in
 * the first commit, not served). It cannot check the device here, so it reports the check as
 * failed (ok and returnValue differ) and the callback's failure path runs.
 */
final class UpdateChecker {
    private UpdateChecker() {
    }

    static void checkVersion(Activity activity, IntegrityCheck.Callback callback) {
        callback.onResult(1, 0);
    }
}
