package o;

/**
 * ErrorTracker is a name the first commit's callers use for members of Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class ErrorTracker {
    private ErrorTracker() {
    }

    // Names the first commit's callers use; each delegates.
    public static void track() {
        Dialogs.reportError();
    }
}
