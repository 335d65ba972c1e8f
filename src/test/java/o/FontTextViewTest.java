/*
 * Checks which OpenSans asset a FontTextView's typeface comes from: a view inflated from a layout
 * gets the regular file, and one built with textStyle set to bold gets the bold file.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/**
 * The app's text views take OpenSans from the assets: bold only when android:textStyle is bold,
 * regular otherwise (the medication rows inflate them from their layouts).
 */
@RunWith(RobolectricTestRunner.class)
public class FontTextViewTest {

    /**
     * Robolectric's typeface shadow reports the asset path the typeface was loaded from, as the
     * expected strings below show.
     */
    private static String fontOf(FontTextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void textStylePicksTheOpenSansFile() {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.item_pml_due_header, null);
        assertEquals("fonts/OpenSans-Regular.ttf", fontOf((FontTextView) row.findViewById(R.id.due_summary)));

        // Hand-built attributes reach the same (Context, AttributeSet) constructor that layout
        // inflation uses.
        AttributeSet bold = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textStyle, "bold").build();
        assertEquals("fonts/OpenSans-Bold.ttf", fontOf(new FontTextView(context, bold)));
    }
}
