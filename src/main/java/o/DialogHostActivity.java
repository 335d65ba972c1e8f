package o;

import android.app.Activity;

/**
 * The screen DialogCallback reports a failed reply on: when it requires confirmation, the error
 * dialog's OK closes it; otherwise a plain alert is shown.
 */
public abstract class DialogHostActivity extends Activity {
    /** Whether an error must be confirmed (and the screen closed) rather than just shown. */
    public boolean requiresConfirmation;
}
