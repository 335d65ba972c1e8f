package o;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The screening results list the ValueHolderFour/ValueHolderFive callbacks act on (CompleteHandler,
 * SilentErrorHandler, NoErrorsAction, NoTimeoutAction): when a load ends its loading view is hidden
 * and its results adapter redrawn; an error also shows the connectivity dialog, a load that
 * completes goes on to the screen's own step after loading (access$1700).
 */
public abstract class ScreeningResultsScreen extends Fragment {
    /** The view shown while the results load. */
    public View loadingView;
    /** The adapter of the results list. */
    public RecyclerView.Adapter<?> resultsAdapter;

    /** The screen's step once a load has completed and the list is redrawn. */
    protected abstract void onResultsLoaded();

    static void access$1700(ScreeningResultsScreen screen) {
        screen.onResultsLoaded();
    }
}
