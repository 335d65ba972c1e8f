package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The growth chart's measurement inputs: the text as it would read after an edit may hold at most
 * two (head) or three (height, weight) digits before the point and one after it.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthInputFilterTest {

    private static CharSequence type(android.text.method.DigitsKeyListener filter, String text, String typed) {
        return filter.filter(typed, 0, typed.length(), new SpannableString(text), text.length(), text.length());
    }

    @Test
    public void limitsTheDigitsBeforeAndAfterThePoint() {
        GrowthChartFragment.HeadInputKeyListener head = new GrowthChartFragment.HeadInputKeyListener(false, true);
        assertNull(type(head, "4", "5"));
        assertEquals("", type(head, "45", "1"));
        assertNull(type(head, "45.", "5"));
        assertEquals("", type(head, "45.5", "1"));
        assertEquals("0.", type(head, "", "."));

        GrowthChartFragment.HeightInputKeyListener height = new GrowthChartFragment.HeightInputKeyListener(false, true);
        assertNull(type(height, "12", "0"));
        assertEquals("", type(height, "120", "5"));
        assertNull(type(height, "120.", "5"));
        // Letters are refused by the digits listener underneath.
        assertEquals("", type(height, "12", "a"));
    }

    @Test
    public void typingOverASelectionChecksTheTextAsReplaced() {
        // "120" selected whole and typed over with "5" reads "5"
        assertNull(new GrowthChartFragment.HeightInputKeyListener(false, true).filter("5", 0, 1, new SpannableString("120"), 0, 3));
        // "120.5" with "120" typed over with "5" reads "5.5"
        assertNull(new GrowthChartFragment.WeightInputKeyListener(false, true).filter("5", 0, 1, new SpannableString("120.5"), 0, 3));
        // "45" with its "5" typed over with "4" reads "44"
        assertNull(new GrowthChartFragment.HeadInputKeyListener(false, true).filter("4", 0, 1, new SpannableString("45"), 1, 2));
    }
}
