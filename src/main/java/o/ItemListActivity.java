package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A screen listing the items of a ListResult: its success handler (ItemListSuccessHandler) appends
 * both batches under a null placeholder row and shows the empty view when nothing arrived.
 */
public abstract class ItemListActivity extends app.BaseActivity {
    /** The rows shown; row 0 is a null placeholder. */
    public final ArrayList<Object> items = new ArrayList<>();

    /** The list's adapter over {@link #items}. */
    public RecyclerView.Adapter<?> adapter;

    /** Shown when no item was loaded. */
    public View emptyView;
}
