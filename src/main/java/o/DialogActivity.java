package o;

import android.app.Activity;
import android.app.Dialog;

/**
 * A screen with a dialog it may have open (ProceedAction's host): on an expired session the dialog
 * is dismissed, the message shown and the SingPass sign-in started for result 1001.
 */
public abstract class DialogActivity extends Activity {
    /** The dialog the screen shows, or null. */
    public Dialog dialog;
}
