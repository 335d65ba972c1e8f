package o;

import androidx.fragment.app.Fragment;

/**
 * A fragment that hosts a request: it handles the request's error (AutoSizeErrorObserver) and
 * prepares the result before the login screen is started (ActivityStarter).
 */
public abstract class HostActivity extends Fragment {
    public abstract void handleError();

    public abstract void prepareResult();

    /** The step run when the screen's dialog is cancelled (DialogCancelListener). */
    protected abstract void onDialogCancelled();

    static void access$1900(HostActivity host) {
        host.onDialogCancelled();
    }
}
