package app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The screen ResultLauncher signs in again from when its session has expired: a pull-to-refresh
 * list whose progress view and refresh indicator are cleared before the sign-in opens.
 */
public abstract class RefreshableActivity extends BaseActivity {
    /** The pull-to-refresh layout around the screen's content. */
    public SwipeRefreshLayout refreshLayout;
}
