/*
 * Writes a small filters JSON into the app's files directory and has DirectoryFilterLoader build
 * items from it with no saved selection. The JSON holds two common filters, the second with one
 * child, and an empty ClinicsAndPolyclinics array, so exactly those two items are expected back.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.directory.models.GrandParentItem;
import sg.gov.jallelin.healthhub.directory.models.MoreOptionsItem;

/**
 * The directory filters file: with no saved selection the first common filter starts selected,
 * and "More Options" is dropped when no clinic filters follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectoryFilterLoaderTest {

    @Test
    public void firstCommonFilterSelectedAndMoreOptionsDroppedWithoutClinics() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The loader reads this file name from getFilesDir(). The try block closes the writer, so
        // the JSON is on disk before loadFilters runs.
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "directory_filters.json"))) {
            writer.write("{\"CommonFilters\":[{\"code\":\"A\",\"display_name\":\"Open now\"},"
                    + "{\"code\":\"B\",\"display_name\":\"24 hours\",\"children\":[{\"code\":\"C\",\"display_name\":\"Child\"}]}],"
                    + "\"ClinicsAndPolyclinics\":[]}");
        }
        // A null argument means no saved selection. The result is copied into an ArrayList so
        // items can be read by index, whatever collection loadFilters returns.
        List<ExpandableItem> filters = new ArrayList<>(new DirectoryFilterLoader(context).loadFilters(null));

        // There is one item per common filter and nothing for the empty clinic section.
        assertEquals(2, filters.size());
        assertTrue(filters.get(0).isSelected());
        assertFalse(filters.get(1).isSelected());
        // Order counts from zero, so the second common filter has order 1.
        assertEquals(1, ((GrandParentItem) filters.get(1)).getOrder());
        // Children keep their codes: B's single child C is its first child.
        assertEquals("C", filters.get(1).getChildren().get(0).getCode());
        // No item at any position may be a MoreOptionsItem.
        for (ExpandableItem item : filters) {
            assertFalse(item instanceof MoreOptionsItem);
        }
    }
}
