package o;

/**
 * AppApplication is a name the first commit's callers use for members of Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class AppApplication {
    private AppApplication() {
    }

    // Names the first commit's callers use; each delegates.
    public static void reportError() {
        Dialogs.reportError();
    }
}
