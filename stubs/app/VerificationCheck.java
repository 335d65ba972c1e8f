package app;

/**
 * Stand-in for the app-protection library's hook check (not in the first commit, not served).
 * It never reports a pass (1), so app.AppUtils.isNotVerified stays in force.
 */
final class VerificationCheck {
    private VerificationCheck() {
    }

    static int getResult() {
        return 0;
    }
}
