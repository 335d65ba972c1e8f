package o;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list screen with pull-to-refresh. On a refresh (RefreshAction) it drops what it has loaded,
 * hides its empty view, stops the spinner and runs its sign-in step again to reload.
 */
public abstract class ListScreen extends Fragment {
    /** Shown when the list has nothing to show. */
    public View emptyView;

    /** The pull-to-refresh container around the list. */
    public SwipeRefreshLayout swipeRefresh;

    /** Drops the loaded rows and paging state before the list is loaded again. */
    public abstract void clearState();
}
