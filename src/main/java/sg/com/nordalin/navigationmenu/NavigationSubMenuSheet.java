/*
 * Shows a titled vertical list of second-level navigation entries and reports taps on them by item
 * id. initialize inflates the sheet layout into this FrameLayout, finds the title TextView and the
 * RecyclerView, and gives the RecyclerView the inner MenuAdapter. loadMenuItem replaces the
 * entries and clearMenuItem empties them, each followed by a full refresh; loadMenuTitle sets the
 * header text separately. The adapter reads the outer mMenuItems by position and keeps no
 * selection state.
 */
package sg.com.nordalin.navigationmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.AbstractList;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import sg.gov.jallelin.healthhub.R;

public final class NavigationSubMenuSheet extends FrameLayout {
    /**
     * Null until setOnMenuItemClickListener is called; until then a tap looks up its item but
     * reports it to no one.
     */
    OnMenuClickListener menuClickListener;
    private RecyclerView navigationSubMenu;
    private TextView navigationSubMenuTitle;
    /**
     * The sheet's own list of entries; row order on screen equals list order.
     */
    ArrayList<NavigationSubMenuItem> mMenuItems = new ArrayList<>();

    public interface OnMenuClickListener {
        void onSubMenuItemClick(int id);
    }

    public NavigationSubMenuSheet(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initialize();
    }

    public NavigationSubMenuSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attributeSet");
        initialize();
    }

    public NavigationSubMenuSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attributeSet");
        initialize();
    }

    private final void initialize() {
        // With this view as the root, the layout is attached to the sheet, so both lookups below
        // search inside it.
        View v = View.inflate(getContext(), R.layout.navigationmenu_sub_menu_sheet, this);
        this.navigationSubMenu = v.findViewById(R.id.navigation_sub_menu);
        this.navigationSubMenuTitle = v.findViewById(R.id.navigation_sub_menu_title);
        RecyclerView menuRecyclerView = this.navigationSubMenu;
        if (menuRecyclerView != null) {
            menuRecyclerView.getContext();
            // Orientation 1 is vertical, and false keeps the normal top-to-bottom order.
            menuRecyclerView.setLayoutManager(new LinearLayoutManager(menuRecyclerView.getContext(), 1, false));
            menuRecyclerView.setAdapter(new MenuAdapter());
        }
    }

    public final void setOnMenuItemClickListener(OnMenuClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.menuClickListener = listener;
    }

    /**
     * The list is cleared first, so this replaces the entries rather than adding to them. Only the
     * references to the caller's items are copied.
     */
    public final void loadMenuItem(ArrayList<NavigationSubMenuItem> menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (mMenuItems != null) {
            mMenuItems.clear();
            mMenuItems.addAll(menuItem);
            RecyclerView menuRecyclerView = navigationSubMenu;
            if (menuRecyclerView != null) {
                RecyclerView.Adapter adapter = menuRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Empties the rows but leaves the title text as it was.
     */
    public final void clearMenuItem() {
        if (mMenuItems != null) {
            mMenuItems.clear();
            RecyclerView menuRecyclerView = navigationSubMenu;
            if (menuRecyclerView != null) {
                RecyclerView.Adapter adapter = menuRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Works independently of the item list, so the title and the rows change only when each is
     * loaded.
     */
    public final void loadMenuTitle(String menuTitle) {
        Intrinsics.checkNotNullParameter(menuTitle, "menuTitle");
        TextView textView = navigationSubMenuTitle;
        if (textView != null) {
            textView.setText(menuTitle);
        }
    }

    public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

        public final class MenuViewHolder extends RecyclerView.ViewHolder {
            private TextView descriptionMenuItem;
            private View rootMenuItem;

            public MenuViewHolder(View menuItem) {
                super(menuItem);
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                this.rootMenuItem = menuItem;
                this.descriptionMenuItem = this.rootMenuItem.findViewById(R.id.navigation_sub_menu_item_description);
                this.rootMenuItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The holder has no adapter position while the list is being changed
                        if (MenuViewHolder.this.getAdapterPosition() == -1) {
                            return;
                        }
                        // The item is looked up when the tap happens, not when the row was bound,
                        // so it reflects the list as it is at that moment.
                        AbstractList abstractList = NavigationSubMenuSheet.this.mMenuItems;
                        NavigationSubMenuItem navigationSubMenuItem = abstractList != null ? (NavigationSubMenuItem) abstractList.get(MenuViewHolder.this.getAdapterPosition()) : null;
                        int id = navigationSubMenuItem.getId();
                        OnMenuClickListener listener = NavigationSubMenuSheet.this.menuClickListener;
                        if (listener != null) {
                            // Only the item's id reaches the listener.
                            listener.onSubMenuItemClick(id);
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

            public final TextView getDescriptionMenuItem() {
                return this.descriptionMenuItem;
            }

            public final void setDescriptionMenuItem(TextView textView) {
                this.descriptionMenuItem = textView;
            }
        }

        @Override
        public final MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigationmenu_sub_menu_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(v, "v");
            return new MenuViewHolder(v);
        }

        @Override
        public final void onBindViewHolder(MenuViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            AbstractList abstractList = NavigationSubMenuSheet.this.mMenuItems;
            if (abstractList != null) {
                TextView descriptionMenuItem = holder.getDescriptionMenuItem();
                if (descriptionMenuItem != null) {
                    // Only the title is bound. Rows have no selected state, icon or divider, so a
                    // recycled row needs nothing else reset.
                    descriptionMenuItem.setText(((NavigationSubMenuItem) abstractList.get(position)).getTitle());
                }
            }
        }

        @Override
        public final int getItemCount() {
            // The row count follows mMenuItems directly, so that list should change only through
            // loadMenuItem or clearMenuItem, which both refresh the adapter.
            if (NavigationSubMenuSheet.this.mMenuItems != null) {
                return NavigationSubMenuSheet.this.mMenuItems.size();
            }
            return 0;
        }
    }
}
