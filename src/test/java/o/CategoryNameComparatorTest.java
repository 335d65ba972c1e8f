/*
 * Sorts a three-item list with CategoryNameComparator and checks the resulting order. A second
 * check shows that a null name makes compare throw.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;

/** Sub-categories are listed by name, ignoring case (the rule DirectoryFragment sorts them by). */
@RunWith(RobolectricTestRunner.class)
public class CategoryNameComparatorTest {

    /**
     * Only the name is set, the one field these checks depend on.
     */
    private static HHDirectoryCategory category(String name) {
        HHDirectoryCategory c = new HHDirectoryCategory();
        c.setCategoryName(name);
        return c;
    }

    @Test
    public void sortsByNameIgnoringCase() {
        List<HHDirectoryCategory> list = new ArrayList<>();
        list.add(category("pharmacies"));
        list.add(category("Abd"));
        list.add(category("abc"));
        Collections.sort(list, new CategoryNameComparator());
        // abc precedes Abd because, once case is ignored, the third letters c and d decide; a
        // case-sensitive order would put Abd first, since A sorts before a.
        assertEquals("abc", list.get(0).getCategoryName());
        assertEquals("Abd", list.get(1).getCategoryName());
        assertEquals("pharmacies", list.get(2).getCategoryName());
    }

    @Test(expected = NullPointerException.class)
    public void categoryWithoutNameCannotBeSorted() {
        // Only the first argument's name is null here.
        new CategoryNameComparator().compare(category(null), category("Clinics"));
    }
}
