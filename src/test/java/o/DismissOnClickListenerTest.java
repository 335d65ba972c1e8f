/*
 * Checks that the shared DismissOnClickListener closes the dialog it is handed. A Dialog is shown
 * on a Robolectric activity, and then the listener's onClick is called directly, without any
 * button view.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared dialog button that only closes its dialog. */
@RunWith(RobolectricTestRunner.class)
public class DismissOnClickListenerTest {

    @Test
    public void buttonClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // Confirms the precondition, so the false result after the call can only come from the
        // listener.
        assertTrue(dialog.isShowing());
        DismissOnClickListener.INSTANCE.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }
}
