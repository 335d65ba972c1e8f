package o;

/**
 * DebugLog is a name the first commit's callers use for members of Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class DebugLog {
    private DebugLog() {
    }

    // Names the first commit's callers use; each delegates.
    public static void trace() {
        Dialogs.reportError();
    }

    public static void logError() {
        Dialogs.reportError();
    }
}
