package app;

import android.app.Activity;
import android.view.View;

/**
 * A screen whose content is hidden when its request fails for lack of connectivity
 * (ConnectivityErrorObserver): the failure is logged against it, the connectivity alert is shown
 * on it and its content view is set to GONE.
 */
public abstract class ConnectionHost extends Activity {
    public View contentView;
}
