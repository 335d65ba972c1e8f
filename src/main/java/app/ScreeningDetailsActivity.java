/*
 * Lists a family member's screening history for one screening type. onCreate reads the type
 * summary and the dependent from the intent, seeds the list with a null placeholder for the
 * disclaimer row, binds ScreeningAdapter, and fetches records on the I/O scheduler with delivery
 * on the main thread. ScreeningListConsumer appends the returned records to the shared screenings
 * list and refreshes the adapter, while ScreeningErrorConsumer starts re-login with request code
 * 1001 or reports the failure. Tapping a record row opens a detail screen with that record and the
 * dependent. onActivityResult opens the dashboard after re-login.
 */
package app;

import o.ActionNotifier;
import o.Navigator;
import o.ScreeningService;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.functions.Consumer;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScreeningResultsByTypeResponse;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreening;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreeningSummary;
import o.HHApplication;
import o.HHDashboardActivity;
import o.App;

public class ScreeningDetailsActivity extends BaseActivity implements ActionNotifier.ActionListener {
    /**
     * Read from the intent. onCreate dereferences it without a null check, so the launching intent
     * must carry a Dependent whose member id is numeric.
     */
    HHFamilyFriend dependent;
    private ScreeningService service;
    ListView listView;
    /**
     * Shared by the adapter and ScreeningListConsumer. Index 0 is always the null placeholder, and
     * records follow from index 1, so n records give an adapter count of n + 1.
     */
    ArrayList<HHScreening> screenings;
    private io.reactivex.disposables.CompositeDisposable disposables;
    ScreeningAdapter adapter;
    /**
     * May be null when the intent has no extras; each use then falls back to an empty string for
     * the title and the type.
     */
    private HHScreeningSummary summary;

    public void onCreate(Bundle bundle) {
        String screeningType;
        super.onCreate(bundle);
        setContentView(R.layout.activity_screening_history);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.service = App.getApiClient().create(ScreeningService.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.summary = (HHScreeningSummary) extras.get("ScreeningSummary");
            this.dependent = (HHFamilyFriend) extras.getParcelable("Dependent");
        }
        HHScreeningSummary currentSummary = this.summary;
        String screeningTitle = currentSummary == null ? "" : currentSummary.getScreeningTitle();
        setTitle(screeningTitle);
        this.listView = (ListView) findViewById(R.id.listView_screening);
        this.screenings = new ArrayList<>();
        // Row 0 is reserved for the disclaimer header
        this.screenings.add(null);
        this.adapter = new ScreeningAdapter();
        this.listView.setAdapter(this.adapter);
        HHScreeningSummary typeSummary = this.summary;
        // With no summary, the type is the empty string. It is still sent to the service and
        // matches none of the tracking branches below.
        if (typeSummary != null) {
            screeningType = typeSummary.getScreeningType();
        } else {
            screeningType = "";
        }
        // Hidden by whichever consumer runs when the fetch finishes.
        AppUtils.showProgress(this);
        // Integer.parseInt throws NumberFormatException on a non-numeric member id before the
        // request starts. The subscription joins disposables so onDestroy can cancel it.
        this.disposables.add(this.service.getScreenings(Integer.parseInt(this.dependent.getMemberId()), screeningType).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ScreeningListConsumer(this), new ScreeningErrorConsumer(this)));
        // Type names are compared ignoring case, so "breastcancerscreening" also matches. Any
        // other type, including the empty one, records no screen view.
        if (screeningType.equalsIgnoreCase("CervicalCancerScreening")) {
            AppUtils.trackScreen(this, "MyHealth - Family & Friends\u2019 Health - View Family/Friend - Screening Results - Cervical Cancer Screening History");
        } else if (screeningType.equalsIgnoreCase("ChronicDiseaseScreening")) {
            AppUtils.trackScreen(this, "MyHealth - Family & Friends\u2019 Health - View Family/Friend - Screening Results - Chronic Disease Screening History");
        } else if (screeningType.equalsIgnoreCase("ColorectalCancerScreening")) {
            AppUtils.trackScreen(this, "MyHealth - Family & Friends\u2019 Health - View Family/Friend - Screening Results - Colorectal Cancer Screening History");
        } else if (screeningType.equalsIgnoreCase("BreastCancerScreening")) {
            AppUtils.trackScreen(this, "MyHealth - Family & Friends\u2019 Health - View Family/Friend - Screening Results - Breast Cancer Screening History");
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Disposes the in-flight fetch so its consumers never touch this activity's list or
        // adapter after destruction.
        this.disposables.clear();
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        // Request 1001 is the re-login started by ScreeningErrorConsumer. The result code and
        // intent are not read, so the dashboard opens whether or not login succeeded.
        if (i != 1001) {
            super.onActivityResult(i, i2, intent);
            return;
        }
        Navigator helper = new Navigator(this);
        Intent intent2 = new Intent(helper.context, HHDashboardActivity.class);
        intent2.setFlags(603979776);
        helper.context.startActivity(intent2);
    }

    @Override
    public final void onAction(String str) {
        // Any action string leads to the same dashboard navigation used after re-login.
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }

    /**
     * Reads the activity's screenings list directly rather than a copy, so records appended by
     * ScreeningListConsumer appear once notifyDataSetChanged is called.
     */
    final class ScreeningAdapter extends BaseAdapter implements View.OnClickListener {
        private ScreeningDetailsActivity activity;

        ScreeningAdapter() {
            this.activity = ScreeningDetailsActivity.this;
        }

        public final int getCount() {
            // Includes the placeholder at index 0, so an empty history still reports one row.
            return this.activity.screenings.size();
        }

        public final Object getItem(int i) {
            // Returns null for position 0, the placeholder.
            return this.activity.screenings.get(i);
        }

        public final long getItemId(int i) {
            // Every row reports the same id, 0.
            return 0;
        }

        public final View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            Date date;
            // A new row is inflated only when there is no view to recycle. Its child views are
            // looked up once and kept in a ViewHolder stored as the row's tag, which later calls
            // read back instead of searching again.
            if (view == null) {
                view = this.activity.getLayoutInflater().inflate(R.layout.item_screening_history, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.disclaimerHeader = (TextView) view.findViewById(R.id.textView_disclaimerHeader);
                viewHolder.disclaimerHeader.setTypeface(App.getHeaderTypeface());
                viewHolder.dateView = (TextView) view.findViewById(R.id.textView_date);
                viewHolder.dateView.setTypeface(App.getDateTypeface());
                viewHolder.timeView = (TextView) view.findViewById(R.id.textView_time);
                viewHolder.timeView.setTypeface(App.getBodyTypeface());
                viewHolder.statusView = (TextView) view.findViewById(R.id.textView_status);
                viewHolder.statusView.setTypeface(App.getBodyTypeface());
                viewHolder.valueView = (TextView) view.findViewById(R.id.textView_value);
                viewHolder.valueView.setTypeface(App.getBodyTypeface());
                viewHolder.titleView = (TextView) view.findViewById(R.id.textView_title);
                viewHolder.titleView.setTypeface(App.getHeaderTypeface());
                viewHolder.venueView = (TextView) view.findViewById(R.id.textView_venue);
                viewHolder.venueView.setTypeface(App.getHeaderTypeface());
                viewHolder.screeningNameView = (TextView) view.findViewById(R.id.textView_screeningName);
                viewHolder.screeningNameView.setTypeface(App.getBodyTypeface());
                viewHolder.headerLayout = view.findViewById(R.id.layout_header);
                viewHolder.contentLayout = view.findViewById(R.id.layout_content);
                view.findViewById(R.id.webView_content);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Position 0 is the placeholder and binds nothing from the list. Its layouts are set
            // here because a recycled view may have been showing a record.
            if (i == 0) {
                viewHolder.disclaimerHeader.setText(Html.fromHtml(common.AppUtils.translate(this.activity, "disclaimer_ff_screening_details")));
                viewHolder.disclaimerHeader.setVisibility(8);
                viewHolder.headerLayout.setVisibility(8);
                viewHolder.contentLayout.setVisibility(8);
            } else {
                viewHolder.disclaimerHeader.setVisibility(8);
                // Positions from 1 onward map straight to records, because index 0 holds the
                // placeholder.
                HHScreening screening = this.activity.screenings.get(i);
                // The date and time views are filled only when the date parses; otherwise cleared.
                date = AppUtils.parseDate(screening.getScreeningDate(), false);
                if (date != null) {
                    // The day is unpadded, the short month is upper-cased, and the year goes on a
                    // new line, such as "5 MAR" over the four-digit year. The time uses two-digit
                    // 12-hour hours and minutes followed by the day-period marker, such as "09:30
                    // AM" in an English locale.
                    StringBuilder sb = new StringBuilder();
                    sb.append(DateFormat.format("d", date));
                    sb.append(DateFormat.format(" MMM", date).toString().toUpperCase());
                    sb.append("\n");
                    sb.append(DateFormat.format("yyyy", date));
                    viewHolder.dateView.setText(sb.toString());
                    viewHolder.timeView.setText(DateFormat.format("hh:mm aa", date));
                } else {
                    viewHolder.dateView.setText("");
                    viewHolder.timeView.setText("");
                }
                viewHolder.headerLayout.setVisibility(0);
                viewHolder.contentLayout.setVisibility(8);
                viewHolder.titleView.setText(screening.getTitle());
                // The venue is never null here, because ScreeningListConsumer stores an empty
                // string in its place. An empty venue hides the line instead of showing the bare
                // label.
                viewHolder.venueView.setText("Screening Venue: " + screening.getScreeningVenue());
                if (screening.getScreeningVenue().isEmpty()) {
                    viewHolder.venueView.setVisibility(8);
                } else {
                    viewHolder.venueView.setVisibility(0);
                }
                // The record rides on the title view's tag so onClick can recover it through the
                // row's ViewHolder.
                viewHolder.titleView.setTag(screening);
                view.setOnClickListener(this);
            }
            return view;
        }

        public final void onClick(View view) {
            View view2 = view;
            // The clicked view is the row itself, whose tag is its ViewHolder; the title view's
            // tag holds the record bound in getView.
            HHScreening screening = (HHScreening) ((ViewHolder) view2.getTag()).titleView.getTag();
            // Opens the same-named class in package o, not this activity, passing the record as
            // ScreeningInfo and the dependent as Dependent.
            Intent intent = new Intent(this.activity, o.ScreeningDetailsActivity.class);
            intent.setFlags(65536);
            intent.putExtra("ScreeningInfo", screening);
            intent.putExtra("Dependent", this.activity.dependent);
            this.activity.startActivity(intent);
        }

        /**
         * Holds a row's child views, found once when the row is inflated.
         */
        final class ViewHolder {
            View contentLayout;
            TextView dateView;
            TextView disclaimerHeader;
            View headerLayout;
            TextView screeningNameView;
            TextView statusView;
            TextView timeView;
            TextView titleView;
            TextView valueView;
            TextView venueView;

            ViewHolder() {
            }
        }
    }

    /**
     * Lists the dependent's fetched records of the type after the disclaimer row: upcoming ones
     * first, then past ones.
     */
    static final class ScreeningListConsumer implements Consumer<GetScreeningResultsByTypeResponse> {
        private final ScreeningDetailsActivity activity;

        ScreeningListConsumer(ScreeningDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetScreeningResultsByTypeResponse response) {
            // The adapter is refreshed once, after both lists have been appended, so the list
            // redraws a single time per response.
            o.AppUtils.hideProgress();
            add(response.getNextScreenings());
            add(response.getPreviousScreenings());
            activity.adapter.notifyDataSetChanged();
        }

        private void add(java.util.List<GetScreeningResultsByTypeResponse.ScreeningResult> results) {
            // A null list from the response adds nothing, so if one list is missing the other
            // still appears.
            if (results == null) {
                return;
            }
            // Each result becomes a new HHScreening copied field by field; its type comes from the
            // screen's summary rather than from the result.
            for (GetScreeningResultsByTypeResponse.ScreeningResult result : results) {
                HHScreening screening = new HHScreening();
                screening.setRecordId(result.getRecordId());
                screening.setTitle(result.getTitle());
                screening.setRecordType(result.getRecordType());
                screening.setType(activity.summary == null ? "" : activity.summary.getScreeningType());
                screening.setScreeningDate(result.getScreeningDate());
                // A null venue is stored as an empty string, which getView relies on when it calls
                // isEmpty.
                screening.setScreeningVenue(result.getScreeningVenue() == null ? "" : result.getScreeningVenue());
                screening.setScreeningResults(result.getScreeningResults());
                screening.setSource(result.getSource());
                // Appends to the shared list that the adapter reads; nothing here removes earlier
                // entries.
                activity.screenings.add(screening);
            }
        }
    }

    /**
     * A failed fetch: an expired session asks for login again (request 1001), any other failure is
     * reported and shown.
     */
    static final class ScreeningErrorConsumer implements Consumer<Throwable> {
        private final ScreeningDetailsActivity activity;

        ScreeningErrorConsumer(ScreeningDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            o.AppUtils.hideProgress();
            // The login screen's result comes back through onActivityResult under request 1001,
            // which then opens the dashboard; in this branch the error is not reported.
            if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                activity.startActivityForResult(new Intent(activity, o.SingpassLoginActivity.class), 1001);
                return;
            }
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
