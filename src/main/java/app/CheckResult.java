package app;

/**
 * The outcome of one integrity check step: the check it came from and its status (1 = passed;
 * app.AppUtils.checkIntegrity reads the status of the signature comparison from it).
 */
public final class CheckResult {
    private final int check;
    private final int status;

    public CheckResult(int check, int status) {
        this.check = check;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
