/*
 * Shows a vertical list of top-level navigation entries and tracks which one is selected.
 * initialize inflates the sheet layout into this FrameLayout and gives its RecyclerView the inner
 * MenuAdapter, and addMenuItem swaps in a new item list and refreshes the rows. A tap on a row
 * calls onMainMenuItemClick with that row's adapter position. That method updates the items'
 * selected flags and the selectedNavigationMenuItem field, then reports the item to the registered
 * OnMenuClickListener. The adapter then rebinds every row, so the highlight follows the flags. The
 * sheet and its adapter share the item list, the selection field and the listener; the adapter
 * keeps no state of its own.
 */
package sg.com.nordalin.navigationmenu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.AbstractList;
import java.util.ArrayList;

import o.ConstraintSet;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import sg.gov.jallelin.healthhub.R;

public final class NavigationMainMenuSheet extends FrameLayout {
    private boolean isCollapsed;
    /**
     * Optional. Until setOnMenuItemClickListener is called it is null, and clicks still move the
     * selection but nobody is told about them.
     */
    private OnMenuClickListener menuClickListener;
    private RecyclerView navigationMenu;
    /**
     * The item chosen by the most recent click. It stays set after a second click on the same item
     * turns that item's flag off, so a non-null value does not mean a row is shown as selected.
     */
    private NavigationMainMenuItem selectedNavigationMenuItem;
    /**
     * The sheet's own list of items, read by position in both the click handling and the adapter,
     * so its order is the row order on screen.
     */
    private ArrayList<NavigationMainMenuItem> mMenuItems = new ArrayList();

    public interface OnMenuClickListener {
        /**
         * Called on every click, including one that turns the current item's selection off. It
         * receives the id, hasLevelOne flag, title and sub-items of the item held in
         * selectedNavigationMenuItem after the click.
         */
        void onMainMenuItemClick(int id, boolean hasLevelOne, String title, ArrayList<NavigationSubMenuItem> subMenuItems);
    }

    public NavigationMainMenuSheet(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initialize();
    }

    public NavigationMainMenuSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both constructors that take attributes reject a null AttributeSet before initialize
        // runs; only the single-argument constructor works without one.
        Intrinsics.checkNotNullParameter(attrs, "attributeSet");
        initialize();
    }

    public NavigationMainMenuSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attributeSet");
        initialize();
    }

    private final void initialize() {
        // With this view as the root, the layout's children are attached to the sheet and the
        // returned view is the sheet itself, so findViewById searches inside it.
        View menuSheet = View.inflate(getContext(), R.layout.navigationmenu_main_menu_sheet, this);
        navigationMenu = menuSheet.findViewById(R.id.navigation_main_menu);
        RecyclerView menuRecyclerView = navigationMenu;
        if (menuRecyclerView != null) {
            menuRecyclerView.getContext();
            // Orientation 1 is vertical, and false keeps the normal top-to-bottom order.
            menuRecyclerView.setLayoutManager(new LinearLayoutManager(menuRecyclerView.getContext(), 1, false));
            // The adapter has no list of its own; it reads mMenuItems from this sheet each time it
            // binds or counts rows.
            menuRecyclerView.setAdapter(new MenuAdapter());
        }
    }

    public final void setOnMenuItemClickListener(OnMenuClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        menuClickListener = listener;
    }

    /**
     * Replaces rather than appends, because the old entries are cleared first. addAll copies only
     * references, so setSelected later changes the caller's item objects too.
     * selectedNavigationMenuItem is not reset here and may still point at an item from the
     * previous list.
     */
    public final void addMenuItem(ArrayList<NavigationMainMenuItem> menuItems) {
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        if (mMenuItems != null) {
            mMenuItems.clear();
            mMenuItems.addAll(menuItems);
            RecyclerView menuRecyclerView = navigationMenu;
            if (menuRecyclerView != null) {
                RecyclerView.Adapter adapter = menuRecyclerView.getAdapter();
                if (adapter != null) {
                    // A full refresh, because the new list may differ from the old one in length,
                    // order and content.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    // Clicking the selected item again toggles its selection; clicking another item moves the selection.
    final void onMainMenuItemClick(int position) {
        // position must be a valid index into mMenuItems, or get throws. Example: tapping A
        // selects A. Tapping A again clears A's flag, but A stays in the field, so a third tap
        // sets the flag again. Tapping B instead clears A's flag and selects B. In each case the
        // listener is told about the item left in the field.
        if (selectedNavigationMenuItem == null) {
            if (mMenuItems != null) {
                NavigationMainMenuItem navigationMenuItem = mMenuItems.get(position);
                navigationMenuItem.setSelected(true);
                selectedNavigationMenuItem = navigationMenuItem;
                if (menuClickListener != null) {
                    OnMenuClickListener onMenuClickListener = menuClickListener;
                    NavigationMainMenuItem navigationMenuItem2 = selectedNavigationMenuItem;
                    if (navigationMenuItem2 == null) {
                        Intrinsics.throwNpe();
                    }
                    int id = navigationMenuItem2.getId();
                    NavigationMainMenuItem navigationMenuItem3 = selectedNavigationMenuItem;
                    if (navigationMenuItem3 == null) {
                        Intrinsics.throwNpe();
                    }
                    boolean hasLevelOne = navigationMenuItem3.getHasLevelOne();
                    NavigationMainMenuItem navigationMenuItem4 = selectedNavigationMenuItem;
                    if (navigationMenuItem4 == null) {
                        Intrinsics.throwNpe();
                    }
                    String title = navigationMenuItem4.getTitle();
                    NavigationMainMenuItem navigationMenuItem5 = selectedNavigationMenuItem;
                    if (navigationMenuItem5 == null) {
                        Intrinsics.throwNpe();
                    }
                    onMenuClickListener.onMainMenuItemClick(id, hasLevelOne, title, navigationMenuItem5.getSubMenuItems());
                }
            }
        } else if (selectedNavigationMenuItem != null) {
            // The two items are compared with a null-safe equals. Two distinct objects that are
            // equal therefore count as the same row and take the toggle branch below.
            if (!Intrinsics.areEqual(selectedNavigationMenuItem, mMenuItems != null ? mMenuItems.get(position) : null)) {
                NavigationMainMenuItem navigationMenuItem6 = selectedNavigationMenuItem;
                if (navigationMenuItem6 != null) {
                    navigationMenuItem6.setSelected(false);
                }
                if (mMenuItems != null) {
                    NavigationMainMenuItem navigationMenuItem7 = mMenuItems.get(position);
                    if (navigationMenuItem7 != null) {
                        navigationMenuItem7.setSelected(true);
                    }
                }
                // The field is assigned after both flags change, so the listener call below reads
                // the newly chosen item and not the old one.
                selectedNavigationMenuItem = mMenuItems != null ? mMenuItems.get(position) : null;
                if (menuClickListener != null) {
                    OnMenuClickListener onMenuClickListener2 = menuClickListener;
                    NavigationMainMenuItem navigationMenuItem8 = selectedNavigationMenuItem;
                    if (navigationMenuItem8 == null) {
                        Intrinsics.throwNpe();
                    }
                    int id2 = navigationMenuItem8.getId();
                    NavigationMainMenuItem navigationMenuItem9 = selectedNavigationMenuItem;
                    if (navigationMenuItem9 == null) {
                        Intrinsics.throwNpe();
                    }
                    boolean hasLevelOne2 = navigationMenuItem9.getHasLevelOne();
                    NavigationMainMenuItem navigationMenuItem10 = selectedNavigationMenuItem;
                    if (navigationMenuItem10 == null) {
                        Intrinsics.throwNpe();
                    }
                    String title2 = navigationMenuItem10.getTitle();
                    NavigationMainMenuItem navigationMenuItem11 = selectedNavigationMenuItem;
                    if (navigationMenuItem11 == null) {
                        Intrinsics.throwNpe();
                    }
                    onMenuClickListener2.onMainMenuItemClick(id2, hasLevelOne2, title2, navigationMenuItem11.getSubMenuItems());
                }
            } else if (selectedNavigationMenuItem != null) {
                // Only the flag flips. The field keeps pointing at this item even when its flag
                // becomes false, which is what lets the next tap on it turn the flag back on.
                selectedNavigationMenuItem.setSelected(!selectedNavigationMenuItem.isSelected());
                if (menuClickListener != null) {
                    OnMenuClickListener onMenuClickListener3 = menuClickListener;
                    NavigationMainMenuItem navigationMenuItem15 = selectedNavigationMenuItem;
                    if (navigationMenuItem15 == null) {
                        Intrinsics.throwNpe();
                    }
                    int id3 = navigationMenuItem15.getId();
                    NavigationMainMenuItem navigationMenuItem12 = selectedNavigationMenuItem;
                    if (navigationMenuItem12 == null) {
                        Intrinsics.throwNpe();
                    }
                    boolean hasLevelOne3 = navigationMenuItem12.getHasLevelOne();
                    NavigationMainMenuItem navigationMenuItem13 = selectedNavigationMenuItem;
                    if (navigationMenuItem13 == null) {
                        Intrinsics.throwNpe();
                    }
                    String title3 = navigationMenuItem13.getTitle();
                    NavigationMainMenuItem navigationMenuItem14 = selectedNavigationMenuItem;
                    if (navigationMenuItem14 == null) {
                        Intrinsics.throwNpe();
                    }
                    onMenuClickListener3.onMainMenuItemClick(id3, hasLevelOne3, title3, navigationMenuItem14.getSubMenuItems());
                }
            }
        }
    }

    public final void onCollapsed() {
        this.isCollapsed = true;
    }

    public final void onExpanded() {
        this.isCollapsed = false;
    }

    /**
     * Creates and binds one row per entry of the outer mMenuItems. A row's look depends only on
     * that item's title, icon, selected flag, hasLevelOne flag and divider flag.
     */
    public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

        public final class MenuViewHolder extends RecyclerView.ViewHolder {
            private TextView descriptionMenuItem;
            private View divider;
            private View iconContainerMenuItem;
            private ImageView iconMenuItem;
            private ConstraintSet constraintSet = new ConstraintSet();
            private View rootMenuItem;

            public MenuViewHolder(View menuItem) {
                super(menuItem);
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                this.rootMenuItem = menuItem;
                this.iconContainerMenuItem = this.rootMenuItem.findViewById(R.id.navigation_main_menu_item_icon_container);
                this.iconMenuItem = this.rootMenuItem.findViewById(R.id.navigation_main_menu_item_icon);
                this.descriptionMenuItem = this.rootMenuItem.findViewById(R.id.navigation_main_menu_item_description);
                this.divider = this.rootMenuItem.findViewById(R.id.navigation_main_menu_item_divider);
                this.rootMenuItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // -1 means the holder currently has no adapter position, for example while
                        // its row is being removed or the data is being changed; such taps are
                        // ignored.
                        if (MenuViewHolder.this.getAdapterPosition() != -1) {
                            NavigationMainMenuSheet.this.onMainMenuItemClick(MenuViewHolder.this.getAdapterPosition());
                            // All rows are rebound, because one click can change the flags of two
                            // items, the old selection and the new one.
                            MenuAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
            }

            public final View getRootMenuItem() {
                return this.rootMenuItem;
            }

            public final void setRootMenuItem(View view) {
                Intrinsics.checkNotNullParameter(view, "<set-?>");
                this.rootMenuItem = view;
            }

            public final View getIconContainerMenuItem() {
                return this.iconContainerMenuItem;
            }

            public final void setIconContainerMenuItem(View view) {
                this.iconContainerMenuItem = view;
            }

            public final View getDivider() {
                return this.divider;
            }

            public final void setDivider(View view) {
                this.divider = view;
            }

            public final ImageView getIconMenuItem() {
                return this.iconMenuItem;
            }

            public final void setIconMenuItem(ImageView imageView) {
                this.iconMenuItem = imageView;
            }

            public final TextView getDescriptionMenuItem() {
                return this.descriptionMenuItem;
            }

            public final void setDescriptionMenuItem(TextView textView) {
                this.descriptionMenuItem = textView;
            }

            public final ConstraintSet getConstraintSet() {
                return this.constraintSet;
            }

            public final void setConstraintSet(ConstraintSet constraintSet) {
                Intrinsics.checkNotNullParameter(constraintSet, "<set-?>");
                this.constraintSet = constraintSet;
            }
        }

        @Override
        public final MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the row to itself when laying it
            // out.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigationmenu_main_menu_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(v, "v");
            return new MenuViewHolder(v);
        }

        @Override
        public final void onBindViewHolder(MenuViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            AbstractList abstractList = mMenuItems;
            if (abstractList != null) {
                TextView descriptionMenuItem = holder.getDescriptionMenuItem();
                if (descriptionMenuItem != null) {
                    descriptionMenuItem.setText(((NavigationMainMenuItem) abstractList.get(position)).getTitle());
                }
                Context context = NavigationMainMenuSheet.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Resources resources = context.getResources();
                // The item's icon string is used as a drawable resource name, looked up in the
                // app's own package.
                String icon = ((NavigationMainMenuItem) abstractList.get(position)).getIcon();
                Context context2 = NavigationMainMenuSheet.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // getIdentifier returns 0 when no drawable with that name exists in the package.
                int id = resources.getIdentifier(icon, "drawable", context2.getPackageName());
                ImageView iconMenuItem = holder.getIconMenuItem();
                if (iconMenuItem != null) {
                    iconMenuItem.setImageResource(id);
                }
                // The highlight needs both flags. A selected item without a level one gets the
                // same backgrounds as an unselected row.
                if (((NavigationMainMenuItem) abstractList.get(position)).isSelected()
                        && ((NavigationMainMenuItem) abstractList.get(position)).getHasLevelOne()) {
                    View iconContainerMenuItem = holder.getIconContainerMenuItem();
                    if (iconContainerMenuItem != null) {
                        iconContainerMenuItem.setBackgroundColor(Color.parseColor("#A6212121"));
                    }
                    View rootMenuItem = holder.getRootMenuItem();
                    if (rootMenuItem != null) {
                        rootMenuItem.setBackgroundColor(Color.parseColor("#01FFFFFF"));
                    }
                } else {
                    // Every other row resets both backgrounds, which also clears colours left on a
                    // recycled row.
                    View iconContainerMenuItem2 = holder.getIconContainerMenuItem();
                    if (iconContainerMenuItem2 != null) {
                        iconContainerMenuItem2.setBackgroundColor(Color.parseColor("#01FFFFFF"));
                    }
                    View rootMenuItem2 = holder.getRootMenuItem();
                    if (rootMenuItem2 != null) {
                        rootMenuItem2.setBackgroundColor(Color.parseColor("#01FFFFFF"));
                    }
                }
                if (((NavigationMainMenuItem) abstractList.get(position)).getHasDivider()) {
                    View divider = holder.getDivider();
                    if (divider != null) {
                        // 0 is VISIBLE. The other path uses 4, INVISIBLE, which hides the line but
                        // keeps its space, so rows with and without a divider keep the same
                        // height.
                        divider.setVisibility(0);
                        return;
                    }
                    return;
                }
                View divider2 = holder.getDivider();
                if (divider2 != null) {
                    divider2.setVisibility(4);
                }
            }
        }

        @Override
        public final int getItemCount() {
            // The row count follows mMenuItems directly, so that list should change only where a
            // notify call follows, as it does in addMenuItem.
            if (mMenuItems != null) {
                return mMenuItems.size();
            }
            return 0;
        }
    }
}
