/*
 * Shows a list of upcoming and past screening records of one record type, taken from a summary
 * passed in the launching intent. onCreate sets up the list with a placeholder row at index 0 and
 * calls loadScreenings. loadScreenings fetches on an IO thread and hands the response to
 * ScreeningsConsumer on the main thread, which rebuilds the list after the placeholder and
 * refreshes ScreeningAdapter. The same load runs again when a data refresh is reported, and
 * through ScreeningResultCallback after the result of request 1001 is handled. Tapping a record
 * row opens its detail screen, and every fetch subscription sits in one CompositeDisposable that
 * is cleared on destroy.
 */
package o;
import app.BaseActivity;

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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScreeningResultsByTypeResponse;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreening;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreeningSummary;

public class ScreeningHistoryActivity extends BaseActivity
        implements DataRefreshNotifier.Listener {

    /**
     * Collects every fetch subscription so onDestroy can dispose of those still pending.
     */
    private CompositeDisposable disposables;
    private ScreeningService screeningService;
    /**
     * Stays null when the intent has no extras; then no screen title is set and records get an
     * empty type.
     */
    private HHScreeningSummary summary = null;
    /**
     * Backs the adapter: index 0 is the placeholder (null), and records follow from index 1.
     */
    ArrayList<HHScreening> screenings;
    ListView screeningList;
    ScreeningAdapter screeningAdapter;
    /**
     * Record type of the first screening in the summary, or empty; every reload reuses it, so
     * refreshes fetch the same type.
     */
    String recordType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening_history);
        disposables = new CompositeDisposable();
        screeningService = HHApplication.getApiClient().create(ScreeningService.class);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            summary = (HHScreeningSummary)extras.get("ScreeningSummary");
        }

        screeningList = findViewById(R.id.listView_screening);



        // the first row is reserved for the disclaimer header
        screenings = new ArrayList<HHScreening>();
        // The null entry keeps getCount one above the record count; getView never reads it,
        // because position 0 is handled apart.
        screenings.add(null);

        screeningAdapter =  new ScreeningAdapter();
        screeningList.setAdapter(screeningAdapter);

           // Stays empty when the summary is missing or holds no screenings, and the fetch still
           // runs with it.
           recordType = "";

        if(summary != null && summary.getScreenings() != null && summary.getScreenings().size() > 0 ) {
              recordType = ((HHScreening) summary.getScreenings().get(0)).getRecordType();
        }
        // Loading starts before the null check below, so a missing summary still triggers a fetch.
        loadScreenings(recordType);

        if (summary == null) {
            return;
        }

        // Matched ignoring case; a type outside these four leaves the screen title unchanged.
        if (summary.getScreeningType().equalsIgnoreCase("CervicalCancerScreening"))
            ActivityUtils.setScreenTitle(this, "MyHealth - Personal Health - Screening Results - Cervical Cancer Screening History");
        else if(summary.getScreeningType().equalsIgnoreCase("ChronicDiseaseScreening"))
            ActivityUtils.setScreenTitle(this, "MyHealth - Personal Health - Screening Results - Chronic Diseases Screening History");
        else if (summary.getScreeningType().equalsIgnoreCase("ColorectalCancerScreening"))
            ActivityUtils.setScreenTitle(this, "MyHealth - Personal Health - Screening Results - Colorectal Cancer Screening History");
        else if (summary.getScreeningType().equalsIgnoreCase("BreastCancerScreening"))
            ActivityUtils.setScreenTitle(this, "MyHealth - Personal Health - Screening Results - Breast Cancer Screening History");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending fetches so a late response or error does not reach the consumers of a
        // destroyed activity.
        disposables.clear();
    }

    /**
     * Shows progress, then subscribes; ScreeningsConsumer hides the progress on success. Each call
     * adds its own subscription, so with overlapping reloads the last response to arrive sets the
     * list.
     */
    final void loadScreenings(String recordType) {

        ActivityUtils.showProgress(this);

        Disposable disposable = screeningService.fetchScreenings(recordType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScreeningsConsumer(this), new ConnectivityErrorConsumer(this));

        disposables.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only request 1001, the login started by ErrorConsumer, is handled here; its result
            // goes to Interceptor.Chain together with a callback that reloads the stored record
            // type.
            if (requestCode == 1001) {
                new Interceptor.Chain(this).handleResult(resultCode, new ScreeningResultCallback(this));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // An exception while handling the result is handed with this activity to the write
            // handler instead of propagating.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    /**
     * Holds a row's looked-up views so a recycled row skips findViewById; it is stored as the row
     * view's tag.
     */
    final class ViewHolder {

        TextView disclaimerHeader;
        TextView dateText;
        TextView timeText;
        TextView statusText;
        TextView venueText;
        TextView titleText;
        TextView valueText;
        TextView screeningNameText;

        View headerLayout;
        View contentLayout;
    }

    final class ScreeningAdapter extends BaseAdapter  implements View.OnClickListener{

        /**
         * Bound to the enclosing activity, so the adapter reads the same screenings list that
         * ScreeningsConsumer fills.
         */
        private ScreeningHistoryActivity activity = ScreeningHistoryActivity.this;

        @Override
        public final int getCount() {
            // Includes the placeholder, so an empty result still yields one row.
            return activity.screenings.size();
        }

        @Override
        public final Object getItem(int position) {
            return activity.screenings.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Only a newly inflated row has its views looked up and fonts set; a recycled row gets
            // its holder back from the tag.
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.item_screening_history, parent, false);

                holder = new ViewHolder();

                holder.disclaimerHeader = (TextView) convertView.findViewById(R.id.textView_disclaimerHeader);
                holder.disclaimerHeader.setTypeface(ApiClient.getTypefaceBold());

                holder.dateText = (TextView) convertView.findViewById(R.id.textView_date);
                holder.dateText.setTypeface(ApiClient.getTypefaceMedium());

                holder.timeText = (TextView) convertView.findViewById(R.id.textView_time);
                holder.timeText.setTypeface(ApiClient.getTypefaceRegular());

                holder.statusText = (TextView) convertView.findViewById(R.id.textView_status);
                holder.statusText.setTypeface(ApiClient.getTypefaceRegular());

                holder.valueText = (TextView) convertView.findViewById(R.id.textView_value);
                holder.valueText.setTypeface(ApiClient.getTypefaceRegular());


                holder.titleText = (TextView) convertView.findViewById(R.id.textView_title);
                holder.titleText.setTypeface(ApiClient.getTypefaceBold());

                holder.venueText = (TextView) convertView.findViewById(R.id.textView_venue);
                holder.venueText.setTypeface(ApiClient.getTypefaceBold());

                holder.screeningNameText = (TextView) convertView.findViewById(R.id.textView_screeningName);
                holder.screeningNameText.setTypeface(ApiClient.getTypefaceRegular());


                holder.headerLayout = convertView.findViewById(R.id.layout_header);
                holder.contentLayout = convertView.findViewById(R.id.layout_content);
                convertView.findViewById(R.id.webView_content);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The placeholder row loads the disclaimer text but hides it and both layouts, so the
            // row shows no content.
            if (position == 0) {
                holder.disclaimerHeader.setText(Html.fromHtml(common.AppUtils.translate(activity,"disclaimer_ph_screening_details")));
                holder.disclaimerHeader.setVisibility(View.GONE);

                holder.headerLayout.setVisibility(View.GONE);
                holder.contentLayout.setVisibility(View.GONE);


            } else {
                holder.disclaimerHeader.setVisibility(View.GONE);
                HHScreening screening = screenings.get(position);




                // When parseDate returns null, the date and time are both blanked so a recycled
                // row shows no stale values.
                Date date = ActivityUtils.parseDate(screening.getScreeningDate(), false);

                if (date != null) {
                    // Shows the day and upper-cased short month, then the year on a second line;
                    // the fifth of March gives "5 MAR" above the year.
                    holder.dateText.setText(android.text.format.DateFormat.format("d", date) + android.text.format.DateFormat.format(" MMM", date).toString().toUpperCase() + "\n" + android.text.format.DateFormat.format("yyyy", date));
                    // Twelve-hour clock with a marker: 14:30 shows as 02:30 PM.
                    holder.timeText.setText(android.text.format.DateFormat.format("hh:mm aa", date));
                } else {
                    holder.dateText.setText("");
                    holder.timeText.setText("");
                }


                holder.headerLayout.setVisibility(View.VISIBLE);
                // Detail content stays hidden in the list; details open in ScreeningDetailActivity
                // instead.
                holder.contentLayout.setVisibility(View.GONE);

                holder.titleText.setText(screening.getTitle());
                // ScreeningsConsumer already turned a null venue into an empty string, so the
                // label never shows "null".
                holder.venueText.setText("Screening Venue: " + screening.getScreeningVenue());

                // The record rides on the title view's tag, so onClick can recover it from the
                // row's holder.
                holder.titleText.setTag(screening);
                convertView.setOnClickListener(this);
            }

            return convertView;
        }

        @Override
        public final void onClick(View view) {

            // The clicked view is the row set up in getView, whose tag is the ViewHolder; its
            // title tag carries the record.
            HHScreening screening  = (HHScreening)((ViewHolder)view.getTag()).titleText.getTag();
            Intent intent = new Intent(activity, ScreeningDetailActivity.class);
            // Opens the detail screen without a transition animation, passing the record as the
            // ScreeningInfo extra.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("ScreeningInfo", screening);
            activity.startActivity(intent);


        }
    }



    @Override
    public final void onDataRefreshed(String screeningName) {
        // Ignores the given name and reloads the stored record type.
        loadScreenings(recordType);
    }





    /**
     * Lists the fetched records of the type after the placeholder row: upcoming ones first, then
     * past ones.
     */
    static final class ScreeningsConsumer implements Consumer<GetScreeningResultsByTypeResponse> {
        private final ScreeningHistoryActivity activity;

        ScreeningsConsumer(ScreeningHistoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetScreeningResultsByTypeResponse response) {
            // Hides the progress shown by loadScreenings before the list is rebuilt.
            AppUtils.hideProgress();
            // The placeholder row stays at index 0.
            activity.screenings.subList(1, activity.screenings.size()).clear();
            // With three old records, the list of size 4 has shrunk to 1 at this point. Upcoming
            // records then take indexes from 1, and past records follow them.
            add(response.getNextScreenings());
            add(response.getPreviousScreenings());
            // Without this call the ListView keeps showing the old row count.
            activity.screeningAdapter.notifyDataSetChanged();
        }

        private void add(java.util.List<GetScreeningResultsByTypeResponse.ScreeningResult> results) {
            // A missing list in the response adds nothing, so either half may be absent.
            if (results == null) {
                return;
            }
            for (GetScreeningResultsByTypeResponse.ScreeningResult result : results) {
                HHScreening screening = new HHScreening();
                screening.setRecordId(result.getRecordId());
                screening.setTitle(result.getTitle());
                screening.setRecordType(result.getRecordType());
                // Every record takes the summary's screening type, or an empty string when there
                // is no summary.
                screening.setType(activity.summary == null ? "" : activity.summary.getScreeningType());
                screening.setScreeningDate(result.getScreeningDate());
                screening.setScreeningVenue(result.getScreeningVenue() == null ? "" : result.getScreeningVenue());
                screening.setScreeningResults(result.getScreeningResults());
                screening.setSource(result.getSource());
                activity.screenings.add(screening);
            }
        }
    }

    /**
     * A failed fetch: an expired session asks for login again (request 1001), any other failure is
     * reported and shown.
     */
    static final class ErrorConsumer implements Consumer<Throwable> {
        private final ScreeningHistoryActivity activity;

        ErrorConsumer(ScreeningHistoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            AppUtils.hideProgress();
            // When this check returns true, the error is not reported; a login screen is opened
            // for request 1001, and onActivityResult handles its result.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
                return;
            }
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }

    /** After a successful login (request 1001) the records are fetched again. */
    static final class ScreeningResultCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final ScreeningHistoryActivity activity;

        ScreeningResultCallback(ScreeningHistoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final kotlin.Unit invoke() {
            // Reloads with the stored record type and returns Unit, as Function0 requires.
            activity.loadScreenings(activity.recordType);
            return kotlin.Unit.INSTANCE;
        }
    }
}
