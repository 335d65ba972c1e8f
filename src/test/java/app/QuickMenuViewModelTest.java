/*
 * Builds a QuickMenuViewModel, loads it twice, and checks each entry's keys, titles and icons by
 * position. It then invokes one entry's onClick with its own key and watches the clicks stream.
 */
package app;

import static org.junit.Assert.assertEquals;

import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sg.gov.jallelin.healthhub.R;

/** The dashboard's quick menu: its four entries in order, and a tapped entry's key sent out. */
@RunWith(RobolectricTestRunner.class)
public class QuickMenuViewModelTest {

    @Test
    public void listsTheFourEntriesOnceAndSendsTheTappedKey() {
        QuickMenuViewModel model = new QuickMenuViewModel(RuntimeEnvironment.getApplication());
        model.load();
        // The second load must not add entries: the size stays 4, not 8.
        model.load();
        assertEquals(4, model.items.size());
        assertEquals("covidVaccine", model.items.get(0).key);
        assertEquals(R.string.text_quick_menu_title_covid_vaccine, model.items.get(0).title);
        assertEquals(R.drawable.icon_quicklink_forward, model.items.get(1).navIcon);
        assertEquals("familyAndFriendsHealth", model.items.get(3).key);
        assertEquals(R.drawable.icon_quicklink_info, model.items.get(3).navIcon);

        TestObserver<String> clicks = model.clicks.test();
        QuickMenuViewModel.MenuItem item = model.items.get(2);
        // The entry at index 2 sends "childrenHealth", the key its onClick was given, on clicks.
        item.onClick.invoke(item.key);
        clicks.assertValues("childrenHealth");
    }
}
