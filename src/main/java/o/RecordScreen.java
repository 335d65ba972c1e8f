package o;

import android.view.View;

/**
 * A records screen as its load-state handler (RecordsLoadingStateHandler) uses it: the loading view shows while a
 * load runs, the loading flag follows it, and the screen then redraws for the new state.
 */
public abstract class RecordScreen extends app.BaseFragment {
    public View loadingView;
    public boolean loading;

    /** Redraws the screen for the current loading flag. */
    public abstract void refreshLoadingState();
}
