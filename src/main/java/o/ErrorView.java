package o;

import android.app.Activity;

/**
 * A screen whose connection errors are shown on itself and then logged against it (written from
 * ConnectivityErrorHandler, which uses it only as the Activity).
 */
public abstract class ErrorView extends Activity {
}
