package o;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The list screen its response handler fills (LoadedListResponseHandler): a loaded list is kept in
 * items, its menu entry and list view are shown and the adapter redrawn; an empty one shows the
 * empty state.
 */
public abstract class LoadedListFragment extends Fragment {
    /** The loaded items of the list. */
    public List<?> items;
    /** The menu entry shown once the list has items; null until the menu is created. */
    public MenuItem menuItem;
    /** The adapter of the list. */
    public RecyclerView.Adapter<?> adapter;
    /** The view holding the list. */
    public View listView;

    /** Shows (true) or hides the view shown when the list is empty. */
    public abstract void showEmptyState(boolean show);
}
