/*
 * Shows a list of persona names fetched from a portal service and opens a listing screen for the
 * one tapped. onCreate picks the action bar image from the Type extra, then builds the adapter
 * over the personas list. It then starts a FetchTask whose reply comes back as a Message on a
 * Handler. The handler hides the progress bar and does one of three things: it shows an alert when
 * arg1 is 1, it parses the Data array into personas and refreshes the adapter, or, on a parse
 * failure, it shows the no-records view. The adapter reads personas directly, so the list is
 * created before the fetch starts.
 */
package o;

import app.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import common.CommonFunctions;

public class PersonaListActivity extends BaseActivity {
    PersonaAdapter adapter;
    private ListView categoryListView;
    ProgressBar progressBar;
    ArrayList<String> personas;
    private RequestLine requestLine;
    /**
     * Content type taken from the Type extra ("Wiki" when the key is absent), and forwarded to the
     * detail screen on click.
     */
    String type;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_persona_list);
        // The launching intent must carry an extras bundle. The "Wiki" default only covers a
        // missing key.
        this.type = getIntent().getExtras().getString("Type", "Wiki");
        // The match ignores case, so "articles" also picks the hiweekly drawable. Any other value,
        // including the "Wiki" default, picks the atoz one.
        if (this.type.equalsIgnoreCase("Articles")) {
            CommonFunctions.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_hiweekly, "I AM A...");
        } else {
            CommonFunctions.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_atoz, "I AM A...");
        }
        // The screen name is the upper-cased type followed by "- Categories"; for the default type
        // this gives "WIKI- Categories".
        CommonFunctions.trackScreen(this, this.type.toUpperCase() + "- Categories");
        this.requestLine = new RequestLine(this);
        this.adapter = new PersonaAdapter();
        this.categoryListView = (ListView) findViewById(sg.gov.jallelin.healthhub.R.id.categoryListView);
        // personas must exist before the request starts, because both the handler and the
        // adapter's getCount read it.
        this.personas = new ArrayList<>();
        this.categoryListView.setAdapter(this.adapter);
        this.progressBar = (ProgressBar) findViewById(sg.gov.jallelin.healthhub.R.id.progressBar);
        try {
            final PersonaListActivity activity = this;
            // A Handler built without a Looper binds to the thread running onCreate, so
            // handleMessage runs there and may touch views.
            Handler handler = new Handler() {
                @Override
                public final void handleMessage(Message message) {
                    super.handleMessage(message);
                    try {
                        activity.progressBar.setVisibility(View.GONE);
                        // arg1 == 1 marks an error, and obj then holds the text to show. The list
                        // is left unchanged.
                        if (message.arg1 == 1) {
                            CommonFunctions.showAlertDialog(activity, "", message.obj.toString(), true);
                            return;
                        }
                        // obj must be a JSON object whose "Data" field is an array of strings;
                        // {"Data":["A","B"]} appends two rows after any already present.
                        JSONArray jSONArray = new JSONObject(message.obj.toString()).getJSONArray("Data");
                        for (int i = 0; i < jSONArray.length(); i++) {
                            activity.personas.add(jSONArray.getString(i));
                        }
                        activity.adapter.notifyDataSetChanged();
                    } catch (Exception exception) {
                        String str = PersonaListActivity.TAG;
                        exception.getMessage();
                        activity.findViewById(sg.gov.jallelin.healthhub.R.id.textview_norecordsfound).setVisibility(View.VISIBLE);
                        activity.categoryListView.setVisibility(View.GONE);
                        CommonFunctions.logError();
                    }
                }
            };
            RequestLine helper = this.requestLine;
            try {
                Context context = helper.context;
                // the shared configuration is loaded on first use
                if (AppConfig.instance == null) {
                    AppConfig.load(context, AppConfig.instance = new AppConfig());
                }
                String baseUrl = AppConfig.instance.baseUrl;
                // The URL is the configured base URL plus
                // "/_vti_bin/PortalService.svc/GetPersonas". The task gets the handler so it can
                // post its reply to it.
                helper.new FetchTask(handler).execute(new String[]{baseUrl + "/" + "_vti_bin/PortalService.svc/GetPersonas"});
            } catch (Exception e) {
                e.getMessage();
                CommonFunctions.logError();
                Message message = new Message();
                message.arg1 = 1;
                message.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
                handler.sendMessage(message);
            }
            // This second tracking call runs whether or not the request started.
            CommonFunctions.trackScreen(this, "Static Pages - Personas");
        } catch (Exception e2) {
            e2.getMessage();
            CommonFunctions.logError();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The action bar's home button behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Each row shows one persona name read live from activity.personas. Tapping a row opens the
     * detail listing for that persona with the same Type.
     */
    final class PersonaAdapter extends BaseAdapter implements View.OnClickListener {
        private PersonaListActivity activity = PersonaListActivity.this;

        /**
         * Every row returns id 0, so ids cannot tell rows apart.
         */
        public final long getItemId(int i) {
            return 0;
        }

        PersonaAdapter() {
        }

        public final int getCount() {
            return this.activity.personas.size();
        }

        public final Object getItem(int i) {
            return this.activity.personas.get(i);
        }

        public final View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A view is inflated and its TextView cached in a ViewHolder tag only when no recycled
            // view is given; a recycled view reuses its tag.
            if (view == null) {
                view = this.activity.getLayoutInflater().inflate(sg.gov.jallelin.healthhub.R.layout.item_persona, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.categoryText = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_category);
                viewHolder.categoryText.setTypeface(AppHelper.getTypeface());
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            String str = this.activity.personas.get(i);
            viewHolder.categoryText.setText(str);
            // The name is kept as the TextView's tag so onClick can read it back through the row's
            // ViewHolder.
            viewHolder.categoryText.setTag(str);
            // The whole row is the click target, and its tag is the ViewHolder that onClick relies
            // on.
            view.setOnClickListener(this);
            return view;
        }

        public final void onClick(View view) {
            // view is the row set up in getView, so its tag is always a ViewHolder.
            String str = (String) ((ViewHolder) view.getTag()).categoryText.getTag();
            Intent intent = new Intent(this.activity, app.ArticleListingDetailActivity.class);
            intent.putExtra("Type", this.activity.type);
            intent.putExtra("Persona", str);
            this.activity.startActivity(intent);
            // Tracks the screen as "-" followed by the persona name, then logs a Static Pages /
            // Persona event with the same name.
            CommonFunctions.trackScreen(this.activity, "-" + str);
            CommonFunctions.trackEvent(this.activity, "Static Pages", "Persona", str);
        }

        final class ViewHolder {
            TextView categoryText;

            ViewHolder() {
            }
        }
    }
}
