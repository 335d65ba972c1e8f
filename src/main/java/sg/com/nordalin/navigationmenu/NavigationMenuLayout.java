/*
 * Wires up the two menu sheets found below the drawer when inflation finishes. The sub-menu sheet
 * starts hidden and reports its item ids straight to the listener. The main sheet either shows the
 * clicked item's title and children in the sub-menu sheet, or hides that sheet and reports the id.
 * Menu ids are resolved from resource id names when the items load, so every name in the JSON must
 * be a declared id. Clicks made before a listener is set are dropped, and all drawer helpers act
 * on the START edge.
 */
package sg.com.nordalin.navigationmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import sg.gov.jallelin.healthhub.R;

/**
 * The side menu: a drawer holding the main menu sheet and the sub-menu sheet. It fills the main
 * sheet from the menu description (R.string.navigation_menu_items, JSON of NavigationMainMenuItem),
 * giving each item the id named by its "id". A main item with level one opens its sub-menu; any
 * other main item, and every sub-menu item, goes to the listener as its id.
 */
public final class NavigationMenuLayout extends DrawerLayout {

    public interface OnNavigationMenuItemSelectedListener {
        void onNavigationMenuItemSelected(int itemId);
    }

    /**
     * Null until setNavigationMenuItemSelectedListener is called; select checks for it on every
     * click.
     */
    private OnNavigationMenuItemSelectedListener navigationMenuItemSelectedListener;
    private NavigationMainMenuSheet mainMenuSheet;
    private NavigationSubMenuSheet subMenuSheet;

    public NavigationMenuLayout(Context context) {
        super(context);
    }

    public NavigationMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findChild searches depth-first, so the first sheet of each type in child order wins.
        // Either lookup may give null when the layout has no such sheet, and every later use
        // checks for that.
        mainMenuSheet = findChild(this, NavigationMainMenuSheet.class);
        subMenuSheet = findChild(this, NavigationSubMenuSheet.class);
        if (subMenuSheet != null) {
            // Stays hidden until a level-one main item fills it and shows it.
            subMenuSheet.setVisibility(View.GONE);
            subMenuSheet.setOnMenuItemClickListener(this::select);
        }
        if (mainMenuSheet != null) {
            // hasLevelOne picks the branch: true shows this item's title and children in the
            // sub-menu sheet, false reports the item's own id.
            mainMenuSheet.setOnMenuItemClickListener((id, hasLevelOne, title, subMenuItems) -> {
                // Without a sub-menu sheet, a level-one item falls through to the else branch and
                // is reported by its id like any other item.
                if (hasLevelOne && subMenuSheet != null) {
                    subMenuSheet.loadMenuTitle(title);
                    subMenuSheet.loadMenuItem(subMenuItems);
                    subMenuSheet.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the sheet first closes any sub-menu left open by an earlier level-one
                    // click.
                    if (subMenuSheet != null) {
                        subMenuSheet.setVisibility(View.GONE);
                    }
                    select(id);
                }
            });
            // Items are loaded and added once, at inflation, after the click listener is in place.
            mainMenuSheet.addMenuItem(loadMenuItems());
        }
    }

    private ArrayList<NavigationMainMenuItem> loadMenuItems() {
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // NavigationMainMenuItem objects and their sub-menu lists rather than plain maps.
        ArrayList<NavigationMainMenuItem> items = new Gson().fromJson(getContext().getString(R.string.navigation_menu_items),
                new TypeToken<ArrayList<NavigationMainMenuItem>>() { }.getType());
        String packageName = getContext().getPackageName();
        for (NavigationMainMenuItem item : items) {
            // getIdentifier returns 0 when no id resource has that name, so such an item gets id 0
            // and reports 0 when it is selected.
            item.setId(getResources().getIdentifier(item.getIdName(), "id", packageName));
            // A main item may have no sub-menu list in the JSON, which is why this null check is
            // needed.
            if (item.getSubMenuItems() != null) {
                for (NavigationSubMenuItem subItem : item.getSubMenuItems()) {
                    subItem.setId(getResources().getIdentifier(subItem.getIdName(), "id", packageName));
                }
            }
        }
        return items;
    }

    private void select(int itemId) {
        if (navigationMenuItemSelectedListener != null) {
            navigationMenuItemSelectedListener.onNavigationMenuItemSelected(itemId);
        }
    }

    public final void setNavigationMenuItemSelectedListener(OnNavigationMenuItemSelectedListener listener) {
        navigationMenuItemSelectedListener = listener;
    }

    public final void openDrawer() {
        openDrawer(GravityCompat.START);
    }

    public final void closeDrawer() {
        closeDrawer(GravityCompat.START);
    }

    /**
     * Closes the drawer and runs the action once it is closed; with the drawer already closed the
     * action runs at once.
     */
    public final void closeDrawerWithFollowUpAction(final Function0<?> action) {
        // This check comes first because a closed drawer sends no close event, so a listener added
        // now would wait until the drawer next opens and closes.
        if (!isDrawerOpen(GravityCompat.START)) {
            action.invoke();
            return;
        }
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                // The listener removes itself first so the action runs once; otherwise every later
                // close would run it again.
                removeDrawerListener(this);
                action.invoke();
            }
        });
        // Closing is started only after the listener is registered, so the close event cannot be
        // missed.
        closeDrawer(GravityCompat.START);
    }

    /**
     * Returns the first descendant of the given type in depth-first child order, or null; the
     * group passed in is not tested itself.
     */
    private static <T extends View> T findChild(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A match ends the search before that child's own children are searched.
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = findChild((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
