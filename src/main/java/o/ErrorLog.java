package o;

/**
 * ErrorLog is a name the first commit's callers use for members of Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    // Names the first commit's callers use; each delegates.
    public static void report() {
        Dialogs.reportError();
    }

    public static void printStackTrace() {
        Dialogs.reportError();
    }
}
