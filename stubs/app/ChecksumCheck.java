package app;

import android.app.Activity;

/**
 * Stand-in for the app-protection library's checksum check (not in the first commit, not served).
 * It cannot check anything here, so it never reports a pass (1): app.AppUtils.checkIntegrity
 * stays in force and reports the app as not verified.
 */
final class ChecksumCheck {
    private ChecksumCheck() {
    }

    static int verify(Activity activity) {
        return 0;
    }
}
