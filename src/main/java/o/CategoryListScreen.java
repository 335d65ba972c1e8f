package o;

import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen listing categories as ParentCategoryCallback fills it: the categories of the last
 * reply, the rows shown, their adapter, and the view shown when there are none.
 */
public abstract class CategoryListScreen extends app.BaseActivity {
    public List<CategoryResponse.Category> categories;
    public final ArrayList<CategoryItem> items = new ArrayList<>();
    public BaseAdapter adapter;
    public View emptyView;
}
