/*
 * Shows a list of content categories for the type given in the "Type" extra, and opens the article
 * listing when a category is tapped. onCreate builds the request URL from the shared
 * configuration's base address and gives a fetch task a Handler. The Handler's reply decides
 * whether the list holds parsed category objects or plain names. The adapter reads listType to
 * choose which of the two lists it shows. If the fetch cannot be started, an error message is sent
 * to the same Handler instead, so the progress bar is hidden and a dialog is shown in that case
 * too.
 */
package o;

import app.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.R;

public class CategoryListActivity extends BaseActivity {

    /**
     * Returns the TAG this class sees; the Handler's error path calls it.
     */
    static String getTag() {
        return TAG;
    }

    CategoryAdapter adapter;

    /**
     * Holds parsed category objects. It is filled only when the reply yields at least one, and
     * listType is then CATEGORY_LIST.
     */
    ArrayList<Category> categories;

    RequestLine categoryLoader;

    /**
     * Holds plain category names. They are parsed from the reply only when no category objects
     * were found.
     */
    ArrayList<String> categoryNames;

    /**
     * Taken from the "Type" extra, defaulting to "Wiki" when extras exist but have no "Type".
     * "Articles", in any letter case, selects the article endpoint and the other action bar icon.
     */
    String contentType;

    /**
     * Stays null until the first reply arrives, which keeps getCount at zero while loading. After
     * that it decides which list the adapter reads.
     */
    ContentType listType;

    ProgressBar progressBar;
    private ListView categoryListView;

    /**
     * Names which of the two lists holds the current data.
     */
    public enum ContentType {
        STRING_LIST,
        CATEGORY_LIST
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persona_list);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            this.contentType = mBundle.getString("Type", "Wiki");
        }
        // Any type other than "Articles", including an empty one, gets the first icon.
        if (TextUtils.isEmpty(this.contentType) || !this.contentType.equalsIgnoreCase("Articles")) {
            AppUtils.setupActionBar(this, getActionBar(), R.drawable.actionbar_atoz, "CATEGORIES");
        } else {
            AppUtils.setupActionBar(this, getActionBar(), R.drawable.actionbar_hiweekly, "CATEGORIES");
        }
        AppUtils.setTitle(this, new StringBuilder().append(this.contentType.toUpperCase()).append("- Categories").toString());
        this.categoryLoader = new RequestLine(this);
        this.adapter = new CategoryAdapter();
        this.categoryListView = (ListView) findViewById(R.id.categoryListView);
        this.categoryNames = new ArrayList();
        this.categories = new ArrayList();
        this.categoryListView.setAdapter(this.adapter);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        CategoryListActivity activity = this;
        try {
            // Created on the activity's thread, so replies can update views. An msg.arg1 of 1
            // marks an error whose text is in msg.obj; any other value means msg.obj holds the raw
            // reply.
            Handler handler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // Hides the progress bar (8 is View.GONE) before either outcome.
                        activity.progressBar.setVisibility(8);
                        if (msg.arg1 == 1) {
                            AppUtils.showDialog(activity, "", msg.obj.toString(), true);
                            return;
                        }
                        // Tries category objects first. An empty result means the same reply is
                        // read again as a list of names: a reply with no category entries gives
                        // STRING_LIST, and the names come from parseStringList.
                        activity.categories = activity.categoryLoader.parseCategories(msg.obj.toString());
                        if (activity.categories.size() != 0) {
                            activity.listType = ContentType.CATEGORY_LIST;
                        } else {
                            activity.listType = ContentType.STRING_LIST;
                            activity.categoryNames = activity.categoryLoader.parseStringList(msg.obj.toString());
                        }
                        // Redraws the list, so getCount now sees the new listType.
                        activity.adapter.notifyDataSetChanged();
                    } catch (Exception ex) {
                        CategoryListActivity.getTag();
                        ex.getMessage();
                        AppUtils.logError();
                    }
                }
            };
            RequestLine loader = this.categoryLoader;
            String type = this.contentType;
            try {
                Context context = loader.context;
                // Create and load the shared configuration on first use
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    AppConfig.load(context, AppConfig.instance);
                }
                // The path after the base address differs only in its last segment:
                // GetArticleCategories for "Articles", GetWikiCategories for anything else.
                String baseUrl = AppConfig.instance.baseUrl;
                StringBuilder builder = new StringBuilder(baseUrl);
                builder.append("/");
                if (type.equalsIgnoreCase("Articles")) {
                    builder.append("_vti_bin/HealthhubService.svc/GetArticleCategories");
                } else {
                    builder.append("_vti_bin/HealthhubService.svc/GetWikiCategories");
                }
                // Starts the fetch with the single built URL; its result reaches the Handler
                // above.
                loader.new FetchTask(handler).execute(new String[]{builder.toString()});
            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.logError();
                // Reuses the Handler's error path: arg1 of 1 makes it show obj in a dialog instead
                // of parsing it.
                Message msg = new Message();
                msg.arg1 = 1;
                msg.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
                handler.sendMessage(msg);
            }
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    /**
     * Feeds the ListView from whichever list listType names. It acts as the click listener for
     * every row it binds and opens the article listing on a tap.
     */
    final class CategoryAdapter extends BaseAdapter implements View.OnClickListener {
        private CategoryListActivity activity;
        /**
         * Holds the name last bound in getView; each bind overwrites it.
         */
        private String selectedName = "";

        CategoryAdapter() {
            activity = CategoryListActivity.this;
        }
        /**
         * Rows have no stable ids, so every row reports 0.
         */
        public final long getItemId(int position) {
            return 0;
        }

        public final int getCount() {
            if (activity.listType == null) {
                return 0;
            }
            switch (activity.listType) {
                case STRING_LIST:
                    return activity.categoryNames.size();
                case CATEGORY_LIST:
                    return activity.categories.size();
                default:
                    return 0;
            }
        }

        public final Object getItem(int position) {
            switch (activity.listType) {
                case STRING_LIST:
                    return activity.categoryNames.get(position);
                case CATEGORY_LIST:
                    return activity.categories.get(position);
                default:
                    return null;
            }
        }

        /**
         * Takes the ViewHolder from a recycled row's tag, or inflates a new row and holder. For
         * CATEGORY_LIST the holder also keeps the Category, so onClick can read its cover image
         * and behaviour fields. STRING_LIST rows keep the placeholder Category created at
         * inflation.
         */
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder category;
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.list_item_category, parent, false);
                category = new ViewHolder();
                category.nameView = (TextView) convertView.findViewById(R.id.textView_category);
                category.nameView.setTypeface(AppState.getLightTypeface());
                category.category = new Category();
                convertView.setTag(category);
            } else {
                category = (ViewHolder) convertView.getTag();
            }
            switch (activity.listType) {
                case STRING_LIST:
                    this.selectedName = (String) activity.categoryNames.get(position);
                    break;
                case CATEGORY_LIST:
                    this.selectedName = activity.categories.get(position).name;
                    category.category = activity.categories.get(position);
                    break;
            }
            category.nameView.setText(this.selectedName);
            // onClick finds this row's data through the view tag set above.
            convertView.setOnClickListener(this);
            return convertView;
        }

        /**
         * Uses the row's visible text as the "Category" extra. Both list types pass Type, Category
         * and ShowFeatured false. CATEGORY_LIST rows also pass BehaviourType, and ShowCoverImage,
         * which is true only when coverImage is exactly "true".
         */
        public final void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            Intent mIntent = new Intent(activity, app.ArticleListingDetailActivity.class);
            String itemValue = holder.nameView.getText().toString();
            switch (activity.listType) {
                case STRING_LIST:
                    mIntent.putExtra("Type", activity.contentType);
                    mIntent.putExtra("Category", itemValue);
                    mIntent.putExtra("ShowFeatured", false);
                    break;
                case CATEGORY_LIST:
                    mIntent.putExtra("Type", activity.contentType);
                    mIntent.putExtra("Category", itemValue);
                    mIntent.putExtra("ShowFeatured", false);
                    boolean status = holder.category.coverImage.equals("true");
                    String behaviour = holder.category.behaviourType;
                    mIntent.putExtra("BehaviourType", behaviour);
                    mIntent.putExtra("ShowCoverImage", Boolean.valueOf(status));
                    break;
            }
            activity.startActivity(mIntent);
            AppUtils.trackEvent(activity, "Static Pages", "Category", itemValue);
            // After starting the listing, records the event and sets the title to the type in
            // upper case plus the category, for example "WIKI- Categories - Diet".
            AppUtils.setTitle(activity, new StringBuilder().append(activity.contentType.toUpperCase()).append("- Categories").append(" - ").append(itemValue).toString());
        }

        /**
         * Per-row cache of the name view and the Category bound to it.
         */
        final class ViewHolder {
            TextView nameView;
            Category category;
        }
    }
}
