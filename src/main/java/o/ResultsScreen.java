package o;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The results screen the ParentHolder/ParentHolderTwo/ParentHolderFour load callbacks act on
 * (CompleteOverlayAction, ErrorMessageHandler, ErrorOverlayAction, FailureAndMessageAction,
 * FailureHandler): when a load ends its progress overlay is hidden; an error also shows the
 * connectivity dialog, a load that completes goes on to the screen's own step after loading
 * (access$2400).
 */
public abstract class ResultsScreen extends Fragment {
    /** The overlay shown while the screen loads. */
    public View progressOverlay;

    /** The screen's step once a load has completed and the overlay is hidden. */
    protected abstract void onLoadCompleted();

    static void access$2400(ResultsScreen screen) {
        screen.onLoadCompleted();
    }
}
