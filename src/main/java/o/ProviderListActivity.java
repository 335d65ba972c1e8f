/*
 * Shows a list of content provider names fetched from the server and returns the one the user taps
 * to the calling screen. onCreate reads the list type and optional filters from the intent, builds
 * the request URL from the configured server address and starts a fetch, handing it a Handler that
 * swaps in the parsed names and refreshes ProviderAdapter. A row click or the Clear menu item sets
 * RESULT_OK with a ProviderName extra before closing.
 */
package o;

import app.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

public class ProviderListActivity extends BaseActivity {
    private ListView listView;
    /**
     * Replaced as a whole when a reply is parsed, not appended to; it starts empty, so the list
     * shows no rows until then.
     */
    ArrayList<String> providers;
    ProviderAdapter adapter;
    ProgressBar progressBar;
    RequestLine requestLine;
    /**
     * The list kind sent as the list query parameter; it defaults to Articles when the extra is
     * missing and also picks the action bar image and the tracked screen name.
     */
    String type;
    private String filter;
    private String filterType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_persona_list);
        requestLine = new RequestLine(this);
        adapter = new ProviderAdapter();
        listView = (ListView) findViewById(sg.gov.jallelin.healthhub.R.id.categoryListView);
        providers = new ArrayList<>();
        listView.setAdapter(adapter);

        progressBar = (ProgressBar) findViewById(sg.gov.jallelin.healthhub.R.id.progressBar);

        // get data from intent object
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("Type", "Articles");
            filter = bundle.getString("Filter", "");
            filterType = bundle.getString("FilterType", "");
        }
        if (type.equals("Articles")) {
            AppUtils.setActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_hiweekly, "CONTENT PROVIDER");
        } else {
            AppUtils.setActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_atoz, "CONTENT PROVIDER");
        }
        try {
            final ProviderListActivity activity = this;
            // receives the providers response: arg1 == 1 means an error message
            Handler handler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // The spinner is hidden for both outcomes, so a failed request never
                        // leaves it showing.
                        progressBar.setVisibility(View.GONE);
                        if (msg.arg1 == 1) {
                            AppUtils.showMessageDialog(activity, "", msg.obj.toString(), true);
                        } else {
                            // Assigning a new list is enough because getCount and getView read
                            // this field on each call; notifyDataSetChanged then redraws the rows
                            // from it.
                            providers = requestLine.parseStringList(msg.obj.toString());
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        AppUtils.handleError();
                    }
                }
            };
            try {
                StringBuilder urlBuilder = new StringBuilder();
                Context context = requestLine.context;
                // load the app configuration once to get the server address
                if (AppConfig.instance == null) {
                    // The new instance is stored in AppConfig.instance before load runs, since the
                    // assignment is evaluated as the call's argument.
                    AppConfig.load(context, AppConfig.instance = new AppConfig());
                }
                // For example, a serverUrl of S with type Articles and filter F yields
                // S/_vti_bin/.../GetProviders?list=Articles&filter=F; empty filter or filterType
                // strings are left off.
                Uri.Builder uriBuilder = Uri.parse(urlBuilder.append(AppConfig.instance.serverUrl)
                        .append("/").append("_vti_bin/HealthhubService.svc/GetProviders").toString()).buildUpon();
                uriBuilder.appendQueryParameter("list", type);
                if (filter.length() > 0) {
                    uriBuilder.appendQueryParameter("filter", filter);
                }
                if (filterType.length() > 0) {
                    uriBuilder.appendQueryParameter("filterType", filterType);
                }
                // The task is handed the handler declared above, which reads arg1 of 1 as an error
                // text and otherwise parses obj as the list of names.
                requestLine.new FetchTask(handler).execute(new String[]{uriBuilder.toString()});
            } catch (Exception e) {
                AppUtils.handleError();
                // If building the URL throws, the same handler is fed an error message, so the
                // spinner is hidden and the user sees a dialog instead of an empty list.
                Message msg = new Message();
                msg.arg1 = 1;
                msg.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
                handler.sendMessage(msg);
            }
            String typeName;
            // Articles is tracked under a different label; for example type Articles yields the
            // screen name LIVE HEALTHY - - Content Provider.
            if (type.equalsIgnoreCase("Articles")) {
                typeName = "Live Healthy";
            } else {
                typeName = type;
            }
            String screenName = typeName.toUpperCase() + " - " + "- Content Provider";
            AppUtils.trackScreen(this, screenName);
        } catch (Exception e) {
            AppUtils.handleError();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(sg.gov.jallelin.healthhub.R.menu.menu_done, menu);
        MenuItem item = menu.findItem(sg.gov.jallelin.healthhub.R.id.action_done);
        item.setTitle("Clear");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // Clear reports RESULT_OK (-1) with a blank ProviderName, the same extra that a row
            // click fills with a name.
            case sg.gov.jallelin.healthhub.R.id.action_done:
                Intent resultIntent = new Intent();
                resultIntent.putExtra("ProviderName", "");

                setResult(-1, resultIntent);
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the directory back animation; the home and Clear items reach it through
        // onBackPressed, but a row click calls finish and skips it.
        overridePendingTransition(sg.gov.jallelin.healthhub.R.anim.directory_back_enter, sg.gov.jallelin.healthhub.R.anim.directory_back_exit);
    }

    // list of provider names; clicking a row returns that name as the result
    final class ProviderAdapter extends BaseAdapter {
        @Override
        public final int getCount() {
            return providers.size();
        }

        @Override
        public final Object getItem(int pos) {
            return providers.get(pos);
        }

        @Override
        public final long getItemId(int pos) {
            return 0;
        }

        @Override
        public final View getView(final int pos, View view, ViewGroup parent) {
            // A row view is inflated only when none is recycled; its ViewHolder is created then
            // and stored as the tag, so later binds skip findViewById and the typeface setup.
            if (view == null) {
                LayoutInflater vi = getLayoutInflater();
                view = vi.inflate(sg.gov.jallelin.healthhub.R.layout.item_persona, parent, false);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.textView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_category);
                viewHolder.textView.setTypeface(Fonts.getDefaultTypeface());
                view.setTag(viewHolder);
            }
            ViewHolder holder = (ViewHolder) view.getTag();
            final String providerName = providers.get(pos);
            holder.textView.setText(providerName);
            // The listener is set again on every bind because a recycled view must capture the
            // name for its current position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("ProviderName", providerName);

                    // RESULT_OK is set before finish so the caller receives the chosen name; the
                    // tracking below still runs after finish is requested.
                    outerActivity().setResult(-1, resultIntent);
                    outerActivity().finish();
                    String typeName;
                    if (outerActivity().type.equalsIgnoreCase("Articles")) {
                        typeName = "Live Healthy";
                    } else {
                        typeName = outerActivity().type;
                    }
                    // For example, type Articles and provider P give LIVE HEALTHY - - Content
                    // Provider - P.
                    String screenName = typeName.toUpperCase() + " - " + "- Content Provider" + " - " + providerName;
                    AppUtils.trackEvent(outerActivity(), "Static Pages", "Provider", providerName);
                    AppUtils.trackScreen(outerActivity(), screenName);
                }
            });
            return view;
        }

        // holds the text view of a row
        final class ViewHolder {
            TextView textView;
        }

        final ProviderListActivity outerActivity() {
            return ProviderListActivity.this;
        }
    }
}
