package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Disclaimer texts as the dialogs read them: saved by key, read back plain or in a styled span. */
@RunWith(RobolectricTestRunner.class)
public class DisclaimerDbHelperTest {

    @Test
    public void savedTextIsReadByKeyAndWrappedOnlyWhenAskedAndPresent() {
        Context context = RuntimeEnvironment.getApplication();
        DisclaimerItem item = new DisclaimerItem();
        item.key = "disclaimer_ph_annual_consent_review";
        item.module = "PH";
        item.value = "Review your consent.";
        ArrayList<DisclaimerItem> list = new ArrayList<>();
        list.add(item);
        DisclaimerDbHelper.saveDisclaimers(context, list);

        assertEquals("Review your consent.", DisclaimerDbHelper.getDisclaimer(context, item.key, false));
        assertEquals("<span style=\"font-family:OpenSans; font-size:13; color:#646464\">Review your consent.</span>",
                DisclaimerDbHelper.getDisclaimer(context, item.key, true));
        // An unknown key gives "" and is not wrapped.
        assertEquals("", DisclaimerDbHelper.getDisclaimer(context, "no_such_key", true));
    }
}
