/*
 * Sets up ActiveAndroid on the Robolectric application with HHPMLFrequency as the only registered
 * model, then empties that table. It saves two rows and reads them back through a Select query and
 * the model's fetchResultCursor. It then deletes one row and checks what is left.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A medication frequency persists in SQLite: saved, read back, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class HHPMLFrequencyTest {

    @Test
    public void savesQueriesAndDeletes() {
        // dispose releases any database ActiveAndroid already holds, so initialize builds it again
        // with this configuration. The false argument turns off ActiveAndroid's logging.
        ActiveAndroid.dispose();
        ActiveAndroid.initialize(new Configuration.Builder(RuntimeEnvironment.getApplication())
                .addModelClasses(HHPMLFrequency.class).create(), false);
        // the frequencies the app seeds at start are cleared first
        new Delete().from(HHPMLFrequency.class).execute();
        HHPMLFrequency daily = new HHPMLFrequency();
        daily.FrequencyCode = "OD";
        daily.FrequencyName = "Once a day";
        daily.save();
        HHPMLFrequency twice = new HHPMLFrequency();
        twice.FrequencyCode = "BD";
        twice.FrequencyName = "Twice a day";
        twice.save();

        // The "?" is bound to "BD" as a query argument.
        List<HHPMLFrequency> found = new Select().from(HHPMLFrequency.class).where("FrequencyCode = ?", "BD").execute();
        assertEquals(1, found.size());
        assertEquals("Twice a day", found.get(0).FrequencyName);
        // Try-with-resources closes the cursor after the count is read. A count of 2 means both
        // saved rows are visible to it.
        try (Cursor cursor = HHPMLFrequency.fetchResultCursor()) {
            assertEquals(2, cursor.getCount());
        }

        new Delete().from(HHPMLFrequency.class).where("FrequencyCode = ?", "OD").execute();
        daily.delete();
        // Only the BD row should remain, and its id was assigned when it was saved.
        List<HHPMLFrequency> left = new Select().from(HHPMLFrequency.class).execute();
        assertEquals(1, left.size());
        assertTrue(left.get(0).getId() != null);
    }
}
