/*
 * Shows a paged list of past readings for one vital-sign record type, which arrives with its
 * description in the launching intent's extras. onCreate sets up the title, the list and the add
 * button, then starts the first load. loadVitals chains getLowRiskToken into a VitalsMapper and
 * hands the result on the main thread to VitalsSubscriber or VitalsHistoryErrorHandler; each
 * subscription is kept in disposables until onDestroy clears them. Reaching the end of the list
 * raises page and loads again, while onAction and ReloadCallback reload the current page after
 * sign-in. HistoryAdapter draws the entries in history and opens a detail screen when a reading
 * row is tapped.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import o.ActionNotifier;
import o.Dialogs;
import o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber;
import o.HHApplication;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitalsHistory;

public class VitalsHistoryActivity extends BaseActivity implements AbsListView.OnScrollListener, ActionNotifier.ActionListener {

    private HHSecureCommonService vitalsApi;
    private ActionBar actionBar;
    private ListView listView;
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Entries HistoryAdapter draws, in list order; the adapter reads this list directly, so its
     * count is the list's size.
     */
    ArrayList<HHVitalsHistory> history;
    HistoryAdapter adapter;
    String recordType;
    String recordDescription;
    View progressLayout;
    private Button addButton;
    /**
     * Date of the most recently drawn header row, set in getView.
     */
    Date lastDate;
    /**
     * Last end position (first visible index plus visible count) that started a page load; it
     * starts at 0, so an empty list (0 + 0 == 0) never starts one.
     */
    private int lastScrollEnd;

    /**
     * HTML help text; while it is empty no info menu item is shown, and it is passed on to the
     * detail screen.
     */
    String legend = "";
    /**
     * Value passed to each load; it starts at 1 and grows by pageSize on each end-of-list load, so
     * the loads use 1, then 11, then 21.
     */
    int page = 1;
    /**
     * Step added to page per scroll load, not a count this class uses to trim results.
     */
    int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vitals_history);

        actionBar = getActionBar();
        // Created before any load, because loadVitals adds every subscription to this container.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        vitalsApi = HHApplication.getApiClient().create(HHSecureCommonService.class);

        // Without extras recordType and recordDescription stay null; the calls below then use ""
        // for the title, the button text and the load type.
        Bundle extras = getIntent().getExtras();

        if (extras != null)
        {
            recordType = extras.getString("EXTRA_RECORD_TYPE");
            recordDescription = extras.getString("EXTRA_RECORD_DESCRIPTION");
        }
        app.AppUtils.setActionBar(this, actionBar, R.drawable.actionbar_screening, recordDescription != null ?  recordDescription :  "");

        progressLayout = findViewById(R.id.layout_progress_vitals);

        AppUtils.setHasDecor(this);

        listView = (ListView) findViewById(R.id.listView_vitalsHistory);
        history = new ArrayList<>();
        adapter = new HistoryAdapter();
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);

        addButton = (Button) findViewById(R.id.add_new_vitals);
        addButton.setTypeface(HHApplication.getBoldTypeface());
        addButton.setVisibility(View.VISIBLE);

        final VitalsHistoryActivity activity = this;
        CommonUtils.logScreenView(this, "Pesonal Health - Vital History");

        // With description "Blood Pressure" the button reads "ADD BLOOD PRESSURE"; with no
        // description it reads "ADD ".
        addButton.setText("ADD " + (recordDescription != null ? recordDescription.toUpperCase() : ""));

        // Opens the add screen with this screen's type and description.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, o.RouteDatabase.class);

                // Pass the record type and description on to the next screen.
                Bundle extras = new Bundle();

                extras.putString("EXTRA_RECORD_TYPE", activity.recordType);
                extras.putString("EXTRA_RECORD_DESCRIPTION", activity.recordDescription);

                intent.putExtras(extras);

                activity.startActivity(intent);
                // This screen is closed, so coming back from the add screen does not return to
                // this list.
                activity.finish();
            }
        });


        // First load, using page 1.
        loadVitals(recordType != null ? recordType : "", page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every pending request so no subscriber or error handler runs against a
        // destroyed activity.
        disposables.clear();
    }

    /**
     * Sends one request for the given type and page; the caller must have set up vitalsApi and
     * disposables in onCreate.
     */
    final void loadVitals(final String type, final int page){
        // BP, BG and BMI are matched ignoring case and each logs its own screen name; any other
        // type logs nothing here.
        if (type.equalsIgnoreCase("BP")) {
            CommonUtils.logScreenView(VitalsHistoryActivity.this,"MyHealth - Personal Health - My Vitals - Blood Pressure");
        }else if (type.equalsIgnoreCase("BG")){
            CommonUtils.logScreenView(VitalsHistoryActivity.this,"MyHealth - Personal Health - My Vitals - blood Glucose");
        }else if (type.equalsIgnoreCase("BMI")){
            CommonUtils.logScreenView(VitalsHistoryActivity.this,"MyHealth - Personal Health - My Vitals - Body Mass Index");
        }
        // The token call and the mapped request run on the io scheduler, and observeOn moves the
        // subscriber and error handler onto the main thread so they may touch views.
        Disposable disposable = vitalsApi.getLowRiskToken()
                .flatMap(new VitalsMapper(this, type, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VitalsSubscriber(this, page), new VitalsHistoryErrorHandler(this));
        disposables.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            // 1001 is the request code DialogResultLauncher uses when it opens the sign-in screen;
            // handleResult gets a ReloadCallback that reloads this screen.
            if (requestCode == 1001){
                new o.Interceptor.Chain(this).handleResult(resultCode, new ReloadCallback(this));
            }else
                super.onActivityResult(requestCode, resultCode, data);
        }catch (Exception e){
            // Any exception from handling the result is passed here with this activity instead of
            // being thrown.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onAction(String payload) {
        // Reloads the current page value rather than going back to page 1; payload is not used.
        loadVitals(recordType != null ? recordType : "", page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is inflated only for a non-empty legend, and its icon is replaced by the info
        // icon.
        if (!TextUtils.isEmpty(legend)) {
            getMenuInflater().inflate(R.menu.menu_done, menu);
            menu.findItem(R.id.action_done).setIcon(R.drawable.icon_info);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_done: {
                AlertDialog.Builder menuBuilder = new AlertDialog.Builder(this);
                menuBuilder.setTitle("");
                WebView content = new WebView(this);
                // The legend is wrapped as HTML and loaded with an empty base URL into a WebView
                // inside a dialog with only a Close button.
                content.loadDataWithBaseURL("", AppUtils.wrapInHtml(legend), "text/html", "utf-8", "");
                menuBuilder.setView(content);
                menuBuilder.setNegativeButton("Close", new o.CloseDialogListener());
                menuBuilder.show();
                return true;
            }

            // The action-bar home button behaves like the back key.
            case android.R.id.home :{
                this.onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public void onScroll(final AbsListView absListView, final int i, final int i1, final int i2) {
        if (listView.getId() == R.id.listView_vitalsHistory)
        {
            try {
                // Load the next page once the end of the list is reached.
                int lastScrollEnd = i + i1;
                // The three ints are first visible position, visible count and total count;
                // equality means the last row is on screen, e.g. 3 + 7 == 10.
                if (lastScrollEnd == i2) {
                    // onScroll fires many times while the end stays on screen, so a load starts
                    // only for a new end position, once per grown list.
                    if (this.lastScrollEnd != lastScrollEnd) {
                        this.lastScrollEnd = lastScrollEnd;
                        // page moves on before the request so the load below asks for the next
                        // step, e.g. 1 to 11.
                        page += pageSize;
                        loadVitals(recordType != null ? recordType : "", page);
                        animateProgress(true);
                    }
                }
            }catch (Exception e){
                e.getMessage();
                Dialogs.reportError();
            }
        }
    }

    /**
     * Moves progressLayout between the list's bottom edge and one progress-bar height above it;
     * show picks the direction.
     */
    final void animateProgress(final boolean show){
        try {
            long delay = 250;
            // Bottom edge of the list in its parent's coordinates: its height plus its Y position.
            final int bottom = (int) (listView.getHeight() + listView.getY());
            // Showing goes from bottom to bottom minus the bar height; hiding goes the other way
            // and waits 250 ms before it starts.
            final int from = show ? bottom : bottom - progressLayout.getHeight();
            final int to = show ? bottom - progressLayout.getHeight() : bottom;

            // On page 1 the bar is not made visible here.
            if (page != 1)
                progressLayout.setVisibility(View.VISIBLE);

            progressLayout.setY(from);

            final VitalsHistoryActivity activity = this;

            progressLayout
                    .animate()
                    .translationY(to)
                    .setDuration(250)
                    .setStartDelay(show ? 0 : delay)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The bar is hidden only when the animation ends with it at the bottom
                            // edge, which is the hide case.
                            if (activity.progressLayout.getY() == bottom) {
                                activity.progressLayout.setVisibility(View.GONE);
                            }
                        }
                    });
        }catch (Exception e){
            e.getMessage();
            Dialogs.reportError();
        }
    }

    /**
     * Draws history entries as header or reading rows and handles taps on reading rows through its
     * own onClick.
     */
    final class HistoryAdapter extends BaseAdapter implements View.OnClickListener
    {
        private VitalsHistoryActivity activity;

        HistoryAdapter(){
            this.activity = VitalsHistoryActivity.this;
        }

        @Override
        public final int getCount() {
            return this.activity.history.size();
        }

        @Override
        public final Object getItem(final int i) {
            return this.activity.history.get(i);
        }

        @Override
        public final long getItemId(final int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public final View getView(final int i, View view, final ViewGroup viewGroup) {
            ViewHolder holder;

            // A new row is inflated and its views cached in a ViewHolder tag only when no recycled
            // view is given; later calls reuse the tag.
            if (view == null){
                view = this.activity.getLayoutInflater().inflate(R.layout.vitals_result, viewGroup, false);
                holder = new ViewHolder();
                holder.headerText = (TextView)(view.findViewById(R.id.textView_disclaimerHeader));
                holder.headerText.setTypeface(HHApplication.getRegularTypeface());
                holder.dateText = (TextView) view.findViewById(R.id.textView_date);
                holder.dateText.setTypeface(HHApplication.getRegularTypeface());
                holder.timeText = (TextView) view.findViewById(R.id.textView_time);
                holder.timeText.setTypeface(HHApplication.getRegularTypeface());
                // Set only at inflate time, so every time view made while the type is BMI shows
                // its text in capitals.
                if ("BMI".equals(this.activity.recordType))
                {
                    holder.timeText.setAllCaps(true);
                }
                holder.statusText = (TextView) view.findViewById(R.id.textView_status);
                holder.valueText = (TextView) view.findViewById(R.id.textView_value);
                holder.valueText.setTypeface(HHApplication.getRegularTypeface());
                holder.timingText = (TextView) view.findViewById(R.id.textView_timingDescription);
                holder.timingText.setTypeface(HHApplication.getRegularTypeface());
                holder.headerLayout = view.findViewById(R.id.layout_header);
                holder.contentLayout = view.findViewById(R.id.layout_content);
                view.setTag(holder);
            }else
                holder = (ViewHolder) view.getTag();

            if (i == 0)
            {
                holder.headerText.setText(Html.fromHtml(common.AppUtils.translate(this.activity, "disclaimer_ph_myvitals")));
                holder.headerText.setVisibility(View.GONE);
                holder.headerLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);
            }else
                holder.headerText.setVisibility(View.GONE);

            HHVitalsHistory item = this.activity.history.get(i);
            // The entry is stored on the status view so onClick can find which entry a tapped row
            // shows.
            holder.statusText.setTag(item);

            // When this gives null, a header keeps the date text its view already had and a
            // reading row hides its time.
            Date date = app.CommonUtils.parseDate(item.getReadingDateTime(), false);

            // Entries whose record type is "__Header__" are drawn as date headers ("dd MMM" over
            // "yyyy") instead of readings.
            if (item.getRecordType().equals("__Header__")) {
                if (date != null) {
                    activity.lastDate = date;
                    String dateText = DateFormat.format("dd MMM", date) + "\n" + DateFormat.format("yyyy", date);
                    holder.dateText.setText(dateText);
                }

                holder.headerLayout.setVisibility(View.VISIBLE);
                holder.contentLayout.setVisibility(View.GONE);
                // A recycled view may still carry the adapter as its listener, so header rows
                // clear it and cannot be tapped.
                view.setOnClickListener(null);
            } else {
                holder.headerLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.valueText.setText(item.getValue());
                // A timing text of the literal string "null" is treated like a missing one and
                // hides the view.
                if (item.getTimingDescription() != null && !item.getTimingDescription().equals("null")) {
                    holder.timingText.setVisibility(View.VISIBLE);
                    holder.timingText.setText(item.getTimingDescription());
                }else
                    holder.timingText.setVisibility(View.GONE);

                if (date != null) {
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.timeText.setText(DateFormat.format("hh:mm aa", date));
                } else
                    holder.timeText.setVisibility(View.GONE);

                // BMI is matched with case, BP and BG without; BMI rows reuse the views, showing
                // status in bold where the time was, the value in the timing view, and weight and
                // height as "W: " and "H: " text.
                if ("BMI".equals(this.activity.recordType)) {
                    holder.statusText.setText(item.getStatus());

                    holder.timeText.setText(item.getStatus());
                    holder.timeText.setTypeface(HHApplication.getBoldTypeface());
                    holder.timingText.setText(item.getValue());
                    holder.statusText.setText(String.format("W: %1$s", item.getWeight()));
                    holder.statusText.setTypeface(HHApplication.getRegularTypeface());
                    holder.valueText.setText(String.format("H: %1$s", item.getHeight()));
                }else if("BP".equalsIgnoreCase(this.activity.recordType)) {
                    holder.statusText.setText(item.getStatus().toUpperCase());
                    holder.timingText.setText(item.getTypeOfDay());
                    holder.statusText.setTypeface(HHApplication.getBoldTypeface());
                } else if("BG".equalsIgnoreCase(this.activity.recordType)) {
                    holder.statusText.setText(item.getStatus().toUpperCase());
                    holder.timingText.setText(item.getMealName());
                    holder.statusText.setTypeface(HHApplication.getBoldTypeface());
                }
                // Only reading rows get the adapter as their click listener.
                view.setOnClickListener(this);
            }
            return view;
        }

        @Override
        public final void onClick(View view) {
            ViewHolder holder = (ViewHolder)view.getTag();
            // The entry comes from the tag set in getView, so a tap opens the entry that row last
            // drew.
            HHVitalsHistory item = (HHVitalsHistory)holder.statusText.getTag();
            Bundle extras = new Bundle();
            Intent intent = new Intent(this.activity, o.VitalDetailActivity.class);
            extras.putParcelable("VitalHistory", item);
            extras.putString("VType", activity.recordDescription);
            extras.putString("legend", activity.legend);
            intent.putExtras(extras);
            // The detail screen opens without a transition animation and gets the entry, the type
            // description and the legend.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.activity.startActivity(intent);
        }

        final class ViewHolder {
            TextView headerText;
            TextView dateText;
            TextView timeText;
            TextView statusText;
            TextView valueText;
            TextView timingText;
            View headerLayout;
            View contentLayout;
        }
    }

    /**
     * After login the current page is loaded again, as a retry does.
     */
    static final class ReloadCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Activity whose current page is reloaded when the callback runs.
         */
        private final VitalsHistoryActivity activity;

        ReloadCallback(VitalsHistoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final kotlin.Unit invoke() {
            // Goes through onAction, so the reload uses the present type and page value; Unit is
            // returned as Function0 requires.
            activity.onAction(null);
            return kotlin.Unit.INSTANCE;
        }
    }
}
