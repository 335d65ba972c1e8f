/*
 * Feeds UpdateConsumer version answers built by hand, through a LifecycleTracker on a running
 * activity, and checks when the update dialog appears. A latest version above the installed one
 * with a minimum of zero shows nothing. Once the minimum is also Integer.MAX_VALUE, the installed
 * code is below it and a dialog titled for the new version appears.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The version check's answer as LifecycleTracker hands it to UpdateConsumer on a resume. */
@RunWith(RobolectricTestRunner.class)
public class UpdateConsumerTest {

    /**
     * Sets only the two version codes and an empty read text.
     */
    private static UpdateEvent event(int latest, int min) {
        UpdateEvent event = new UpdateEvent();
        event.versionInfo = new VersionInfo();
        event.versionInfo.latestVersionCode = latest;
        event.versionInfo.minVersionCode = min;
        event.versionInfo.read = "";
        return event;
    }

    @Test
    public void promptsOnlyWhenBelowTheMinimumToo() {
        // setup() takes the activity through create, start and resume, so a dialog can be shown on
        // it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateConsumer consumer = new UpdateConsumer(new LifecycleTracker(activity));

        // A newer version that the installed one still meets the minimum of: no prompt.
        consumer.accept(event(Integer.MAX_VALUE, 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        consumer.accept(event(Integer.MAX_VALUE, Integer.MAX_VALUE));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The title is looked up by id because the dialog uses the app's own layout.
        TextView title = dialog.findViewById(sg.gov.jallelin.healthhub.R.id.textView_title);
        assertEquals("New version available", title.getText().toString());
        // The update action is on the negative button, not the positive one.
        assertEquals("Update Now", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
