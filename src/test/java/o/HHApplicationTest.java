package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The application's typefaces come from the font files shipped in the app's assets
 * (Typeface.createFromAsset throws when a file is missing).
 */
@RunWith(RobolectricTestRunner.class)
public class HHApplicationTest {

    @Test
    public void typefacesLoadTheirFontAssets() {
        assertNotNull(HHApplication.getRegularTypeface());
        assertNotSame(HHApplication.getRegularTypeface(), HHApplication.getSemiBoldTypeface());
    }
}
