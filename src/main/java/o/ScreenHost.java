package o;

import android.app.Activity;

/**
 * A screen that counts its failed loads (written from ConnectivityErrorHandler, which raises
 * failureCount and ends the loading before it shows the connectivity message).
 */
public abstract class ScreenHost extends Activity {
    public int failureCount;

    /** Ends the screen's loading state. */
    public abstract void finishLoading();
}
