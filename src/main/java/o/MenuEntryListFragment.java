package o;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The list screen its response and error handlers act on (MenuEntryListMessageHandler,
 * MenuEntryListErrorConsumer, MenuUpdateAction, ParallelBinder): a loaded list fills items, shows its
 * menu entry and content view and redraws the adapter; an empty one shows the empty view.
 */
public abstract class MenuEntryListFragment extends Fragment {
    /** The view hidden once a request has gone through. */
    public View setActionBarHideOffset;
    /** The loaded items of the list. */
    public List<?> items;
    /** The menu entry shown once the list has items; null until the menu is created. */
    public MenuItem menuItem;
    /** The adapter of the list. */
    public RecyclerView.Adapter<?> adapter;
    /** The view holding the list. */
    public View contentView;

    /** Shows (true) or hides the view shown when the list is empty. */
    public abstract void showEmptyView(boolean show);
}
