package o;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter on the passcode field checks the entry. Only the Enter key-down is consumed; every other
 * key goes to the field.
 */
final class PasscodeKeyListener implements View.OnKeyListener {
    private final PasscodeActivity activity;

    PasscodeKeyListener(PasscodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.verifyPasscode();
            return true;
        }
        return false;
    }
}
