/*
 * Shows paged search results for one content type and keyword. onCreate reads the type and keyword
 * from the intent extras, sets up the list, parser and adapter, and requests page 1; onScroll
 * requests the next page once the last row comes into view. loadPage builds a GetContent URL and
 * starts a background fetch, and a main-thread Handler appends the parsed items to the shared
 * items list and refreshes ResultAdapter. The adapter renders rows and opens ArticleDetailActivity
 * when a row is tapped.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.ArrayList;

import sg.gov.jallelin.healthhub.R;
import o.AppConfig;
import o.ArticleDetailActivity;
import o.ContentItem;
import o.HHApplication;
import o.RequestLine;
import o.FontHelper;
import o.UiHelper;

public class SearchActivity extends BaseActivity implements AbsListView.OnScrollListener {
    private String type;
    private String keyword;
    /**
     * Next page number to ask for; loading starts at 1 and onScroll increments it before each
     * further load.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total row count at which the last load was triggered; it starts at 0, so an empty list (0 +
     * 0 == 0) never triggers a load.
     */
    private int lastRequested;

    TextView noRecordsText;
    RequestLine parser;
    /**
     * Shared by the adapter and the fetch handler; each page is appended and the list is never
     * cleared.
     */
    ArrayList<ContentItem> items;
    ResultAdapter adapter;
    ListView listView;

    public final class ResultAdapter extends BaseAdapter implements View.OnClickListener {
        final class ViewHolder {
            TextView title;
            TextView provider;
            TextView description;
            TextView date;
            TextView time;
            TextView venue;
        }

        private Context context;

        public ResultAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            View itemView;

            // No recycled row: inflate one and cache its views in a holder stored as the row's
            // tag, so later calls skip findViewById.
            if (view == null) {
                LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
                itemView = inflater.inflate(R.layout.listitem_result, parent, false);

                holder = new ViewHolder();
                holder.title = (TextView)itemView.findViewById(R.id.textview_title);
                holder.title.setTypeface(FontHelper.getTypeface());
                holder.provider = (TextView)itemView.findViewById(R.id.textview_provider);
                holder.provider.setTypeface(FontHelper.getTypeface());
                holder.description = (TextView)itemView.findViewById(R.id.textview_description);
                holder.description.setTypeface(FontHelper.getTypeface());
                holder.date = (TextView)itemView.findViewById(R.id.textview_date);
                holder.date.setTypeface(FontHelper.getTypeface());
                holder.time = (TextView)itemView.findViewById(R.id.textview_time);
                holder.time.setTypeface(FontHelper.getTypeface());
                holder.venue = (TextView)itemView.findViewById(R.id.textview_venue);
                holder.venue.setTypeface(FontHelper.getTypeface());
                itemView.setTag(holder);
            }
            else {
                itemView = view;
                holder = (ViewHolder)itemView.getTag();
            }

            ContentItem item = items.get(position);

            holder.title.setText(item.title);
            holder.provider.setText(item.provider);
            holder.description.setText(item.description);
            // Visibility is reset first because a recycled row may have been hidden for an earlier
            // item without a description; item.description must be non-null here.
            holder.description.setVisibility(View.VISIBLE);
            if (item.description.isEmpty()) {
                holder.description.setVisibility(View.GONE);
            }

            // The item rides on the title view's tag; onClick gets the row, then its holder from
            // the row tag, then the item from the title tag.
            holder.title.setTag(item);
            itemView.setOnClickListener(this);
            return itemView;
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int arg0) {
            return null;
        }

        @Override
        public final long getItemId(int arg0) {
            return 0;
        }

        @Override
        public final void onClick(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            ContentItem item = (ContentItem) holder.title.getTag();

            try {
                Intent next = new Intent(SearchActivity.this, ArticleDetailActivity.class);
                // The item is stored under the type string itself as the key, and the type is
                // stored again under "Type", so the detail screen can read the type and then look
                // up the item with it.
                next.putExtra(SearchActivity.this.type, item);
                next.putExtra("Type", SearchActivity.this.type);
                startActivity(next);
            }
            catch (Exception e) {
                e.getMessage();
                UiHelper.logError();
            }
        }
    }

    private void loadPage(int page, int pageSize) {
        try {
            UiHelper.showLoading(this);

            // Created on the calling thread, the main thread here, so handleMessage runs there.
            // arg1 == 1 marks an error whose obj is the text to show; otherwise obj is the
            // response text to parse.
            Handler handler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    try {
                        UiHelper.hideLoading();

                        if (msg.arg1 == 1) {
                            UiHelper.showMessage(SearchActivity.this, "", msg.obj.toString(), true);
                            return;
                        }

                        items.addAll(parser.parseContentItems(msg.obj.toString()));
                        adapter.notifyDataSetChanged();

                        // True only when no page has produced any item, since items only grows.
                        if (items.size() <= 0) {
                            noRecordsText.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        UiHelper.logError();
                    }
                }
            };

            String title;
            // Example: "Programmes" gives "What's On - Programmes  -  Search", with doubled spaces
            // from the " - " argument; "Articles" gives "ARTICLES- Search".
            if (this.type.equalsIgnoreCase("Programmes")) {
                title = String.format("What's On - %1$s %2$s %3$s", "Programmes", " - ", "Search");
            }
            else {
                title = (this.type.toUpperCase() + "- " + "Search");
            }
            UiHelper.setScreenTitle(this, title);

            RequestLine contentParser = this.parser;
            String contentType = this.type;
            String searchKeyword = this.keyword;
            try {
                Context context = contentParser.context;
                // Config is loaded lazily, once; the instance is assigned before load is called.
                if (AppConfig.instance == null) {
                    AppConfig.load(context, AppConfig.instance = new AppConfig());
                }
                String serviceUrl = AppConfig.instance.serviceUrl;

                // Build the GetContent request URL for the requested page
                StringBuilder url = new StringBuilder(serviceUrl);
                url.append("/");
                url.append("_vti_bin/HealthhubService.svc/GetContent");
                url.append("/");
                // Maps the type to the service's path segment: empty becomes Wiki and programmes
                // becomes Programs. Example: Articles, page 2 and keyword "heart attack" yield
                // .../GetContent/Articles?noPerPage=10&startPage=2&keywords=heart+attack.
                if (contentType.equalsIgnoreCase("")) {
                    contentType = "Wiki";
                } else if (contentType.equalsIgnoreCase("programmes")) {
                    contentType = "Programs";
                }
                url.append(contentType);
                url.append("?noPerPage=" + pageSize);
                // Page 0 leaves out startPage entirely.
                if (page != 0) {
                    url.append("&startPage=" + page);
                }
                if (!searchKeyword.isEmpty()) {
                    url.append("&keywords=" + URLEncoder.encode(searchKeyword, "UTF-8"));
                }
                // Runs on the shared thread pool, so fetches for several pages can overlap; each
                // result arrives through the handler.
                contentParser.new FetchTask(handler)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url.toString()});
            } catch (Exception e) {
                e.getMessage();
                UiHelper.logError();
                // A failure while building or starting the request goes through the same handler,
                // so the loading indicator is hidden and the connectivity message is shown.
                Message msg = new Message();
                msg.arg1 = 1;
                msg.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.getMessage();
            UiHelper.logError();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String defaultType = "Articles";

        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_search);

        try {
            // Throws if the intent has no extras; the catch then only logs, and the list is never
            // set up.
            this.type = getIntent().getExtras().getString("Type", defaultType);
            this.keyword = getIntent().getExtras().getString("SearchKeyword", "");

            if (this.type.equalsIgnoreCase("")) {
                UiHelper.setActionBarIcon(this, getActionBar(), R.drawable.actionbar_atoz);
            }
            else {
                UiHelper.setActionBarIcon(this, getActionBar(), R.drawable.actionbar_hiweekly);
            }

            UiHelper.setTitle(getActionBar(), "Search" + ": " + this.keyword);

            // Mapped only after the icon is chosen, so requests use Articles while the icon
            // reflects the original type.
            if (this.type.equalsIgnoreCase("Live Healthy")) {
                this.type = defaultType;
            }

            this.noRecordsText = (TextView)this.findViewById(R.id.textview_norecordsfound);
            this.listView = (ListView)this.findViewById(R.id.listview_search);
            this.parser = new RequestLine(this);
            this.items = new ArrayList<>();
            this.adapter = new ResultAdapter(this);

            // The scroll listener is attached only after the fields exist, since onScroll reads
            // listView and calls loadPage.
            this.listView.setAdapter(this.adapter);
            this.listView.setOnScrollListener(this);

            this.loadPage(this.page, this.pageSize);
        } catch (Exception e) {
            e.getMessage();
            UiHelper.logError();
        }
    }

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
        if (this.listView.getId() == R.id.listview_search) {
            // Load the next page once the last row becomes visible
            int position = arg1 + arg2;
            if (position == arg3
                    && this.lastRequested != position) {
                lastRequested = position;
                this.page++;
                this.loadPage(this.page, this.pageSize);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) { }
}
