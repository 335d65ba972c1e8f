package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The HCSA records list screen as its reply handler (HcsaRecordsListener) and ReloadRecordsAction
 * use it: the listed rows (group titles and RecordItems) page by page, the empty state with its
 * message (the child's or the personal one), and a reload.
 */
public abstract class HcsaRecordsScreen extends app.BaseActivity {
    /** One listed record: the text of one entry of a group. */
    public static class RecordItem {
        public String text;
    }

    public View progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /** The child whose records are listed, or null for the user's own. */
    public ChildInfo childProfile;
    public boolean showingEmptyState;
    public String emptyMessage;
    public final ArrayList<Object> items = new ArrayList<>();
    /** The page last asked for; 0 is the first. */
    public int currentPage;
    /** Where the next page starts, as the last reply gave it. */
    public String pageCursor;

    /** Shows the rows (or the empty state when showingEmptyState is set). */
    public abstract void showItems(List<Object> rows);

    /** Loads the records again; true as ReloadRecordsAction passes it. */
    public abstract void reload(boolean refresh);
}
