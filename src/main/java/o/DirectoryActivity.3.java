package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory;

/**
 * Shows the sub-categories of the category passed in the "SelectedCategory" extra. Tapping a row
 * that has a parent opens DirectoryListActivity for that row.
 */
public class DirectoryActivity extends BaseActivity
{

    private ActionBar actionBar;
    private HHDirectoryCategory selectedCategory;
    private ListView listView;
    ArrayList<HHDirectoryCategory> categories;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131558639);

        actionBar = getActionBar();
        CommonUtils.read(this, actionBar, sg.gov.jallelin.healthhub.R.drawable.actionbar_directory);

        try
        {
            listView = (ListView) findViewById(sg.gov.jallelin.healthhub.R.id.directory_ListView);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null)
            {
                selectedCategory = bundle.getParcelable("SelectedCategory");
            }

            // With no extras the title falls back to an empty string.
            CommonUtils.write(actionBar, selectedCategory == null ? "" : selectedCategory.getCategoryName());
            categories = new DirectoryDbHelper(getApplicationContext()).getCategories();

            ArrayList<HHDirectoryCategory> SubCategories = new ArrayList<>();
            // Keeps only categories whose parent id equals the selected category's id. Categories
            // with a null parent id never match.
            for (HHDirectoryCategory ct : categories)
            {
                if (ct.getParentId() != null)
                    if (ct.getParentId().equals(selectedCategory.getDirectoryCatgeoryId()))
                        SubCategories.add(ct);
            }

            // The list is refilled in place rather than replaced. The adapter's getCount reads
            // this field while getView reads the list the adapter was given, so both must stay the
            // same instance.
            categories.clear();
            categories.addAll(SubCategories);

            DirectoryActivity.CategoryAdapter customAdapter = new DirectoryActivity.CategoryAdapter(DirectoryActivity.this, categories);
            listView.setAdapter(customAdapter);

            CommonUtils.write(this, "Directory" + " - " + "Home" + " Sub Category - " + "Category:" + selectedCategory.getCategoryName());
        }
        catch (Exception e)
        {
            e.getMessage();
            CommonUtils.handleException();
        }
    }

    /**
     * Holds its own category list even though it extends ArrayAdapter<String>. The superclass's
     * item list is never filled.
     */
    public final class CategoryAdapter extends ArrayAdapter<String>
    {
        final class ViewHolder
        {
            TextView nameView;
        }

        private int layoutResId = 2131558791;
        private Context context;
        private ArrayList<HHDirectoryCategory> categories;

        public CategoryAdapter(Context context, ArrayList<HHDirectoryCategory> categories)
        {
            super(context, 2131558791);
            this.categories = categories;
            this.context = context;
        }

        @Override
        public final int getCount()
        {
            // The count comes from the enclosing activity's field, not from the list stored in
            // this adapter.
            return DirectoryActivity.this.categories.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {

            ViewHolder viewHolder;
            // A row is inflated only when there is none to reuse. Its ViewHolder is kept in the
            // row's tag so recycled rows skip findViewById.
            if (convertView == null)
            {
                convertView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);

                viewHolder = new ViewHolder();
                viewHolder.nameView = (TextView) convertView.findViewById(sg.gov.jallelin.healthhub.R.id.textView_categoryName);
                viewHolder.nameView.setTypeface(AppUtils.getTypeface());
                convertView.findViewById(sg.gov.jallelin.healthhub.R.id.imageView_categoryIcon);
                convertView.findViewById(sg.gov.jallelin.healthhub.R.id.imageView_categoryArrowIcon);
                convertView.findViewById(sg.gov.jallelin.healthhub.R.id.imageView_bg);
                convertView.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameView.setText(this.categories.get(position).getCategoryName());
            // Stores the bound category on the name view, so a click reads whatever item the row
            // currently shows after recycling.
            viewHolder.nameView.setTag(this.categories.get(position));
            final CategoryAdapter adapter = this;
            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public final void onClick(View view)
                {
                    // The row's tag is the ViewHolder set when the row was inflated.
                    final ViewHolder localViewHolder = (ViewHolder) view.getTag();
                    final HHDirectoryCategory directoryCategory = (HHDirectoryCategory) localViewHolder.nameView.getTag();

                    // Only categories with a parent id open the list screen; a tap on any other
                    // row does nothing.
                    if (directoryCategory.getParentId() != null)
                    {
                        Intent callIntent = new Intent(adapter.getActivity(), DirectoryListActivity.class);
                        callIntent.putExtra("SelectedCategory", directoryCategory);
                        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION (0x10000).
                        callIntent.addFlags(65536);
                        adapter.getActivity().startActivity(callIntent);
                    }
                }
            });
            return convertView;
        }

        final DirectoryActivity getActivity()
        {
            return DirectoryActivity.this;
        }
    }
}
