/*
 * Builds a chart row from a Robolectric attribute set that carries a title and two title colours.
 * It then checks that the title view shows the text and moves from the unchecked colour to the
 * checked one once setChecked(true) is called.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/** A chart row shows its title and switches its text colours between the two colour sets. */
@RunWith(RobolectricTestRunner.class)
public class ColoredRowLayoutTest {

    @Test
    public void checkingSwitchesToTheCheckedColours() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.chartRowTitle, "Weight")
                .addAttribute(R.attr.chartRowUncheckedTitleColor, "#FF0000FF")
                .addAttribute(R.attr.chartRowCheckedTitleColor, "#FF00FF00")
                .build();
        ColoredRowLayout row = new ColoredRowLayout(RuntimeEnvironment.getApplication(), attrs);
        TextView title = row.findViewById(R.id.chartgrid_measurement_name);

        assertEquals("Weight", title.getText().toString());
        // Before any setChecked call the row is unchecked, so the title has the unchecked colour.
        // Each colour string becomes the same ARGB int as the hex literal it is compared with.
        assertEquals(0xFF0000FF, title.getCurrentTextColor());
        row.setChecked(true);
        assertEquals(0xFF00FF00, title.getCurrentTextColor());
    }
}
