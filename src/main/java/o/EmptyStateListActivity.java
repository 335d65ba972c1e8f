package o;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged list screen EmptyStateListRowsCallback fills (written from it): each reply's
 * rows are appended behind a null first row, the adapter redrawn, and emptyState holds the
 * server's message to show when the list has no rows (null otherwise).
 */
public abstract class EmptyStateListActivity extends FragmentActivity {
    public final List<Object> items = new ArrayList<>();
    public String emptyState;
    public RecyclerView.Adapter<?> adapter;
}
