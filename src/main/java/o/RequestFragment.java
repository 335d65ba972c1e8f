package o;

import android.view.View;

import app.BaseFragment;

/**
 * A fragment that sends one request and waits for its result: the loading view its error observer
 * hides, and the count of completed requests its result handler raises.
 */
public class RequestFragment extends BaseFragment {
    public View loadingView;
    public int completedCount;
}
