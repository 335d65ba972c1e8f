/*
 * Checks that an adapter built from two sections of 2 and 3 rows puts a header before each section
 * in one flat list, and that binding a flat position calls the header or row callback with the
 * right section and row. The anonymous subclass records each bind in a list, so the last assertion
 * checks both which callback ran and the order of the calls.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A sectioned list puts a header before each section's rows: sizes 2 and 3 give headers at 0 and
 * 3, and position 5 is row 1 of section 1.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionedAdapterTest {

    @Test
    public void mapsPositionsToHeadersAndRows() {
        List<String> bound = new ArrayList<>();
        SectionedAdapter<RecyclerView.ViewHolder> adapter = new SectionedAdapter<RecyclerView.ViewHolder>() {
            public int itemCount(int section) { return section == 0 ? 2 : 3; }
            public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, boolean header) {
                return new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) { };
            }
            public void bindHeader(RecyclerView.ViewHolder vh, int section) { bound.add("h" + section); }
            public void bindItem(RecyclerView.ViewHolder vh, int section, int row) { bound.add(section + ":" + row); }
            public int sectionCount() { return 2; }
        };

        // 2 + 3 rows plus 2 headers gives 7 positions: header 0, rows 1 and 2, header 3, rows 4 to
        // 6.
        assertEquals(7, adapter.getItemCount());
        // Position 3 is section 1's header and gets type 0, while position 5, its second row, gets
        // type 1.
        assertEquals(0, adapter.getItemViewType(3));
        assertEquals(1, adapter.getItemViewType(5));
        // A null parent is enough because this override never reads it, and one holder serves
        // every bind since the callbacks only record.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(null, false);
        adapter.onBindViewHolder(holder, 3);
        adapter.onBindViewHolder(holder, 5);
        // Position 2 comes after header 0 and row 0 at position 1, so it is row 1 of section 0.
        adapter.onBindViewHolder(holder, 2);
        assertEquals(List.of("h1", "1:1", "0:1"), bound);
    }
}
