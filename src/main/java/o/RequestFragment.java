package o;

import android.view.View;

import app.BaseFragment;

/**
 * A fragment that sends one request and waits for its result: the loading view its error observer
 * hides, and the count of completed requests its result handler raises.
 */
public abstract class RequestFragment extends BaseFragment {
    public View loadingView;
    public int completedCount;

    /** Records the status of the request sent under key (RequestStatusErrorHandler). */
    public abstract void setStatus(String key, String status);

    /** The status a failed request is recorded with. */
    public abstract String getErrorStatus();

    /** Goes on once every request has completed (completedCount is raised first). */
    public abstract void checkCompleted();
}
