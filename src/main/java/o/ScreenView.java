package o;

import android.app.Activity;

/**
 * A screen that reports its failures with a dialog on itself (written from
 * ConnectivityErrorHandler, which uses it only as the Activity).
 */
public abstract class ScreenView extends Activity {
}
