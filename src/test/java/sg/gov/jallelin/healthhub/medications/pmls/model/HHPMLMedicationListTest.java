/*
 * Sorts HHPMLMedicationList objects with Collections.sort, which orders them by their own
 * compareTo, and checks positions by identity. A later ReviewedDate sorts first. A list whose
 * ReviewedDate is never set sorts after the dated ones.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Medication lists sort by their review date, most recently reviewed first. */
@RunWith(RobolectricTestRunner.class)
public class HHPMLMedicationListTest {

    @Test
    public void newestReviewSortsFirst() {
        HHPMLMedicationList older = new HHPMLMedicationList();
        older.ReviewedDate = "2016-08-15T10:27:16";
        HHPMLMedicationList newer = new HHPMLMedicationList();
        newer.ReviewedDate = "2016-12-25T10:27:16";
        List<HHPMLMedicationList> lists = new ArrayList<>();
        lists.add(older);
        lists.add(newer);

        // The order comes entirely from HHPMLMedicationList's compareTo.
        Collections.sort(lists);

        // assertSame checks the very instances, not equal copies.
        assertSame(newer, lists.get(0));
        assertSame(older, lists.get(1));
    }

    @Test
    public void listWithoutReviewDateSortsAfterTheDatedOnes() {
        HHPMLMedicationList older = new HHPMLMedicationList();
        older.ReviewedDate = "2016-08-15T10:27:16";
        // ReviewedDate is left unset on this list.
        HHPMLMedicationList undated = new HHPMLMedicationList();
        HHPMLMedicationList newer = new HHPMLMedicationList();
        newer.ReviewedDate = "2016-12-25T10:27:16";
        List<HHPMLMedicationList> lists = new ArrayList<>();
        // The undated list goes in the middle, so the sort must move it to the end and move newer
        // to the front.
        lists.add(older);
        lists.add(undated);
        lists.add(newer);

        Collections.sort(lists);

        assertSame(newer, lists.get(0));
        assertSame(older, lists.get(1));
        assertSame(undated, lists.get(2));
    }
}
