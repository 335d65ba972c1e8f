/*
 * Builds a NavigationMenuLayout from code, lays it out on a fixed 1080 by 4000 px canvas, and
 * clicks rows in its main-menu and sub-menu RecyclerViews. The layout holds a first plain frame
 * and then a drawer frame with the main sheet and the sub sheet. A listener appends each reported
 * id to a list. The list shows which clicks report an id and which only open the sub sheet.
 */
package sg.com.nordalin.navigationmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.gov.jallelin.healthhub.R;

/** The side menu: its items, a plain item's selection, and a level-one item's sub-menu. */
@RunWith(RobolectricTestRunner.class)
public class NavigationMenuLayoutTest {

    /**
     * Exact measure specs followed by layout make the RecyclerViews create their row views.
     * findViewHolderForAdapterPosition returns null for any row that has not been laid out, so a
     * click would fail without this step.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void menuItemsReportTheirIdsAndLevelOneOpensItsSubMenu() {
        Context context = RuntimeEnvironment.getApplication();
        NavigationMenuLayout menu = new NavigationMenuLayout(context);
        menu.addView(new FrameLayout(context));
        FrameLayout drawer = new FrameLayout(context);
        NavigationMainMenuSheet mainSheet = new NavigationMainMenuSheet(context);
        NavigationSubMenuSheet subSheet = new NavigationSubMenuSheet(context);
        drawer.addView(mainSheet);
        drawer.addView(subSheet);
        menu.addView(drawer);
        // The children were added in code rather than inflated, so onFinishInflate is called by
        // hand after the whole tree exists. This runs the setup that inflation would otherwise
        // trigger.
        menu.onFinishInflate();
        List<Integer> selected = new ArrayList<>();
        // Each reported id is appended in order, so selected.get(1) below is the second report.
        menu.setNavigationMenuItemSelectedListener(selected::add);
        layOut(menu);

        RecyclerView mainList = mainSheet.findViewById(R.id.navigation_main_menu);
        // More than two rows are needed because rows 1 and 2 are clicked.
        assertTrue(mainList.getAdapter().getItemCount() > 2);
        // Row 1 is My Health: reported at once.
        mainList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(List.of(R.id.nav_menu_item_my_health), selected);
        assertEquals(View.GONE, subSheet.getVisibility());

        // The menu is laid out again after the first click, so the row about to be clicked is
        // bound and laid out.
        layOut(menu);
        // Row 2 is Personal Health, a level-one item: its sub-menu opens and nothing is reported.
        mainList.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(View.VISIBLE, subSheet.getVisibility());
        // The size stays 1 because opening the sub-menu adds nothing to selected.
        assertEquals(1, selected.size());
        // The sub sheet has only just become visible, and it needs a layout pass before its row 0
        // exists.
        layOut(menu);
        RecyclerView subList = subSheet.findViewById(R.id.navigation_sub_menu);
        subList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The second report comes from row 0 of the sub-menu, not from the main list.
        assertEquals(R.id.nav_menu_item_personal_lab_test_result, (int) selected.get(1));
    }
}
