package app;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The fragment SessionErrorCallback (through its callback SessionBinding) acts on when a request
 * fails: the screen's flag step (access$1800) runs, its loading view is hidden and the
 * connectivity message is shown on its activity.
 */
public abstract class SessionScreen extends Fragment {
    /** The view shown while a request runs. */
    public View loadingView;

    /** The activity the screen's dialogs are shown on. */
    public final Activity context() {
        return getActivity();
    }

    /** The screen's step with the given flag once a request has ended. */
    protected abstract void onRequestEnded(boolean flag);

    static void access$1800(SessionScreen screen, boolean flag) {
        screen.onRequestEnded(flag);
    }
}
