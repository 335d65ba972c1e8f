package app;

import android.app.Activity;

/**
 * Stand-in for the app-protection library's package check (not in the first commit, not served).
 * It never reports a pass (1), so app.AppUtils.checkIntegrity stays in force.
 */
final class PackageCheck {
    private PackageCheck() {
    }

    static int verify(Activity activity) {
        return 0;
    }
}
