package o;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.BaseFragment;

/**
 * Overview screen: a status panel that the server's visibility reply shows or hides, and one
 * status result per requested key. Its request callbacks (ResultConsumer, ErrorConsumer,
 * ResultDispatchConsumer, ErrorHandlerConsumer and the handlers they make) drive it through these
 * members.
 */
public class OverviewFragment extends BaseFragment {
    /** The status panel; hidden until the visibility reply shows it. */
    public View statusView;
    /** Whether statusView is shown; the callbacks keep it equal to the view. */
    public boolean isStatusVisible;
    /** Status replies received so far, failed ones included. */
    public int responseCount;
    /** The latest result for each key, in the order the keys first answered. */
    final Map<String, StatusResponse> results = new LinkedHashMap<>();

    /** A request has ended: the progress dialog goes. */
    public void onRequestFinished() {
        AppUtils.hideProgress();
    }

    /** Keeps the result for its key and lays the screen out again. */
    public void showResult(String key, StatusResponse response) {
        results.put(key, response);
        updateLayout();
    }

    /** Lays the screen out again after the status panel or a result changed. */
    public void updateLayout() {
        View root = getView();
        if (root != null) {
            root.requestLayout();
        }
    }
}
