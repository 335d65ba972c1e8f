/*
 * Shows a child's oral health visits as a list. The screen fills the child's header from the
 * "ChildInfo" extra, then fetches up to limit records from offset 0 on an I/O thread and handles
 * the result on the main thread. The success handler appends rows to the shared records list
 * behind a null element at index 0. The adapter draws that index as the disclaimer and every other
 * index as a visit card. Tapping a past visit opens its summary screen; a failed fetch either
 * starts a login under request 1001, whose result leads to the dashboard, or shows a generic
 * error.
 */
package app;

import o.ActionNotifier;
import o.ActivityStack;
import o.ChildInfo;
import o.Navigator;
import o.OralHealthInfo;
import o.OralHealthService;
import o.OralHealthSummaryActivity;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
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
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOralHealthStatusResponse;
import o.HHApplication;
import o.HHDashboardActivity;
import o.App;

/**
 * Also receives ActionNotifier actions; any action, whatever its target class, sends the user back
 * to the dashboard.
 */
public class OralHealthRecordsActivity extends BaseActivity implements ActionNotifier.ActionListener {

    /**
     * Holds the records subscription so onDestroy can dispose it, which stops the handlers from
     * reaching the views of a destroyed activity.
     */
    private CompositeDisposable disposables;
    private ActionBar actionBar;
    RecordsAdapter adapter;
    /**
     * Shared by the adapter and the success handler: index 0 is always null and marks the
     * disclaimer header, so real visits start at index 1.
     */
    ArrayList<OralHealthInfo> records;
    ChildInfo childInfo;
    TextView noRecordsText;
    View progressLayout;
    private OralHealthService recordsService;
    /**
     * Page size passed to getRecords; this class only ever requests the first page, at offset 0.
     */
    private int limit = 10;
    private ListView recordsList;
    private TextView ageText;
    private TextView displayNameText;
    private TextView nricText;
    private ImageView childImage,arrowImage;
    private TextView disclaimerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_child_records);

        actionBar = getActionBar();
        CommonUtils.setupActionBar(this, actionBar, R.drawable.actionbar_familyhealth);

        // The first row holds the disclaimer header
        records = new ArrayList<>();
        // The adapter never reads this element, so it must stay at index 0 and every later row
        // shifts by one. The success handler's size > 1 test depends on it.
        records.add(0, null);

        disposables = new CompositeDisposable();

        // Record Service
        recordsService = App.getApiClient()
                .create(OralHealthService.class);

        recordsList = (ListView) findViewById(R.id.listView_records);
        adapter = new RecordsAdapter(this);
        // getCount reads records directly, so the list already shows one header row before the
        // fetch completes.
        recordsList.setAdapter(adapter);
        noRecordsText = (TextView) findViewById(R.id.textView_norecordsfound);
        ageText = (TextView) findViewById(R.id.textView_age);
        displayNameText = (TextView) findViewById(R.id.textView_displayName);
        nricText = (TextView) findViewById(R.id.textView_nric);
        childImage = (ImageView) findViewById(R.id.imageView_childImage);
        arrowImage = (ImageView)findViewById(R.id.imageView_arrowRight);
        disclaimerText = (TextView) findViewById(R.id.textView_disclaimer);
        // The same translated disclaimer is also set on the header row in getView.
        disclaimerText.setText(Html.fromHtml(common.AppUtils.translate(this,"disclaimer_fh_oralhealth_details")));
        disclaimerText.setTypeface(App.getBodyTypeface());
        progressLayout = findViewById(R.id.layout_progress);

        Bundle parcelables = getIntent().getExtras();
        // Without extras, childInfo is not set here and the header views keep their layout values.
        if (parcelables != null) {

            childInfo = parcelables.getParcelable("ChildInfo");

            // Any exception while filling the header, for example a null field, is reported and
            // swallowed, so the screen still opens and the fetch below still runs.
            try {
                nricText.setText(CommonUtils.formatNric(childInfo.nric.toString().toUpperCase()));
                displayNameText.setText(childInfo.name.toString().toUpperCase());
                ageText.setText(CommonUtils.describeAge(CommonUtils.parseDate(childInfo.dateOfBirth, false)));
                ageText.setTypeface(App.getBodyTypeface());
                displayNameText.setTypeface(App.getTitleTypeface());
                nricText.setTypeface(App.getBodyTypeface());
                // The header's arrow is hidden; no click handler is attached to the header in this
                // class.
                arrowImage.setVisibility(View.GONE);

                // An empty photoPath falls back to the profile photo, but only when
                // App.getProfileImage() is non-empty. Otherwise the layout's default image stays.
                if(!childInfo.photoPath.equals("")){
                    childImage.setImageBitmap(common.AppUtils.loadBitmap(OralHealthRecordsActivity.this, childInfo.photoPath));
                }else{
                    if(!App.getProfileImage().equals("")) {
                        Bitmap childBitmap = CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());
                        childImage.setImageBitmap(childBitmap);
                    }
                }

            }catch (Exception e){
                e.getMessage();
                CommonUtils.reportError();
            }

            // The action bar title comes from the "HealthSummary" extra supplied by the caller.
            HealthSummary healthSummary  = parcelables.getParcelable("HealthSummary");
            CommonUtils.setActionBarTitle(actionBar, healthSummary.title);

        }

        CommonUtils.setupScreen(this);

        // childId arrives as a string and is parsed to an int; the request asks for at most limit
        // (10) records from offset 0. Work runs on the I/O scheduler and both handlers run on the
        // main thread, so they may update views directly.
        Disposable disposable = recordsService.getRecords(Integer.parseInt(childInfo.childId), 0, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecordsSuccessHandler(this),
                        new RecordsErrorHandler(this));

        // Registered so that onDestroy can dispose it.
        disposables.add(disposable);

        CommonUtils.trackScreen(OralHealthRecordsActivity.this, "MyHealth - Children's Health - Child - Oral Health Records");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 1001 is the login started by RecordsErrorHandler, and the user goes to the
        // dashboard whatever the result code. CLEAR_TOP with SINGLE_TOP reuses an existing
        // dashboard instance and finishes the activities above it.
        if (requestCode == 1001) {
            Navigator activityHelper = new Navigator(OralHealthRecordsActivity.this);
            Intent intent = new Intent(activityHelper.context, HHDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activityHelper.context.startActivity(intent);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAction(String targetClass) {
        // targetClass is ignored; every action goes to the dashboard with the same flags as the
        // login return.
        Intent intent = new Intent(OralHealthRecordsActivity.this, HHDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition must be set right after the finish that super.onBackPressed triggers, or
        // the default animation plays.
        overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
    }

    @Override
    public void onDestroy() {
        // Disposes the pending fetch so its handlers cannot run on this activity's views after
        // destruction; clear() also leaves the container reusable.
        ActivityStack.remove(this);
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Extends ArrayAdapter<String> but never adds strings to it. getCount and getView read the
     * activity's records list instead, so calling notifyDataSetChanged after changing records is
     * what refreshes the list.
     */
    public final class RecordsAdapter extends ArrayAdapter<String> {

        private Context context;
        private int layoutId = R.layout.item_child_record;

        public RecordsAdapter(Context context) {
            super(context, R.layout.item_child_record);
            this.context = context;
        }

        @Override
        public final int getCount() {
            // Includes the null disclaimer element, so the count is at least 1.
            return records.size();
        }

        @Override
        public final View getView(final int position, View view, ViewGroup parent) {

            ViewHolder viewHolder;

            // New rows are inflated once and their views cached in a ViewHolder on the tag.
            // Recycled rows reuse the holder, so every branch below must set all visibility it
            // depends on.
            if (view == null) {
                view = ((Activity) context).getLayoutInflater().inflate(layoutId, parent, false);
                viewHolder = new ViewHolder();

                viewHolder.previousTitle = (TextView) view.findViewById(R.id.textView_previousTitle);
                viewHolder.nextTitle = (TextView) view.findViewById(R.id.textView_nextTitle);
                viewHolder.previousTitle.setTypeface(App.getBodyTypeface());
                viewHolder.nextTitle.setTypeface(App.getBodyTypeface());

                viewHolder.referralDate = (TextView) view.findViewById(R.id.textView_referralDate);
                viewHolder.referralDate.setTypeface(App.getBodyTypeface());
                viewHolder.venue = (TextView) view.findViewById(R.id.textView_venue);
                viewHolder.venue.setTypeface(App.getBodyTypeface());
                viewHolder.time = (TextView) view.findViewById(R.id.textView_time);
                viewHolder.time.setTypeface(App.getBodyTypeface());
                viewHolder.venuePrev = (TextView)view.findViewById(R.id.textView_venuePrev);
                viewHolder.venuePrev.setTypeface(App.getBodyTypeface());
                viewHolder.timePrev = (TextView)view.findViewById(R.id.textView_timePrev);
                viewHolder.timePrev.setTypeface(App.getBodyTypeface());
                viewHolder.nextDate = (TextView)view.findViewById(R.id.textView_nextDate);
                viewHolder.nextDate.setTypeface(App.getTitleTypeface());
                viewHolder.previousDate = (TextView)view.findViewById(R.id.textView_previousDate);
                viewHolder.previousDate.setTypeface(App.getTitleTypeface());
                viewHolder.arrowImage = (ImageView)view.findViewById(R.id.imageView_arrowRight);
                viewHolder.nextLayout = view.findViewById(R.id.layout_nextrecord);
                viewHolder.previousLayout = view.findViewById(R.id.layout_previousrecord);
                viewHolder.nextRecord = (TextView)view.findViewById(R.id.textView_nextRecord);
                viewHolder.nextRecord.setTypeface(App.getButtonTypeface());
                viewHolder.downloadPdf = (Button) view.findViewById(R.id.button_downloadPdf);
                viewHolder.downloadPdf.setTypeface(App.getButtonTypeface());
                viewHolder.disclaimerHeader = (TextView) view.findViewById(R.id.textView_disclaimerHeader);
                viewHolder.disclaimerHeader.setTypeface(App.getBodyTypeface());
                viewHolder.row = view.findViewById(R.id.view_row);

                view.setTag(viewHolder);

            }else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // Position 0 hides the visit card and shows the disclaimer text; the null at
            // records.get(0) is never read.
            if(position == 0){
                viewHolder.row.setVisibility(View.GONE);
                viewHolder.disclaimerHeader.setVisibility(View.VISIBLE);
                viewHolder.disclaimerHeader.setText(Html.fromHtml(common.AppUtils.translate(OralHealthRecordsActivity.this,
                        "disclaimer_fh_oralhealth_details")));
            }else {
                viewHolder.row.setVisibility(View.VISIBLE);
                viewHolder.disclaimerHeader.setVisibility(View.GONE);

                OralHealthInfo record = records.get(position);

                Date visitDate = CommonUtils.parseDate(record.date, false);

                // Rows typed PreviousOralHealthRecords fill the past-visit layout, and any other
                // type, which from the success handler means NextOralHealthRecords, fills the
                // upcoming layout. The date box shows the day and upper-cased month abbreviation
                // on one line, with the year on the next.
                if (record.recordType.equals("PreviousOralHealthRecords")) {
                    viewHolder.previousDate.setText(DateFormat.format("d", visitDate) + DateFormat.format(" MMM", visitDate).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", visitDate));
                    viewHolder.previousTitle.setText(record.title);
                    viewHolder.timePrev.setText("Time: " + DateFormat.format("hh:mm aa", visitDate));
                    viewHolder.venuePrev.setText("Venue: " + record.venue);
                    // An empty venue hides the line, though its text is still set first; the
                    // success handler turns a null venue into "" so this equals call has a value.
                    if(record.venue.equals("")) {
                        viewHolder.venuePrev.setVisibility(View.GONE);
                    }else {viewHolder.venuePrev.setVisibility(View.VISIBLE);}
                    // referralDate gets text only on past rows; upcoming rows keep whatever it
                    // held before.
                    viewHolder.referralDate.setText("On " + DateFormat.format("dd MMM yyyy", visitDate) + ", your child went for a ");
                    viewHolder.previousLayout.setVisibility(View.VISIBLE);
                    viewHolder.nextLayout.setVisibility(View.GONE);
                    viewHolder.downloadPdf.setVisibility(View.GONE);

                } else {
                    viewHolder.nextDate.setText(DateFormat.format("d", visitDate) + DateFormat.format(" MMM", visitDate).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", visitDate));
                    viewHolder.nextTitle.setText(record.title);
                    viewHolder.time.setText("Time: " + DateFormat.format("hh:mm aa", visitDate));
                    viewHolder.venue.setText("Venue: " + record.venue);
                    if(record.venue.equals("")) {
                        viewHolder.venue.setVisibility(View.GONE);
                    }else {viewHolder.venue.setVisibility(View.VISIBLE);}
                    // Both branches set both layouts' visibility because a recycled view may last
                    // have shown the other record type.
                    viewHolder.previousLayout.setVisibility(View.GONE);
                    viewHolder.nextLayout.setVisibility(View.VISIBLE);
                }

                viewHolder.arrowImage.setVisibility(View.VISIBLE);
                // The record is stored on nextTitle's tag so the click handler gets the row's
                // current record through the holder rather than from a captured position.
                viewHolder.nextTitle.setTag(record);

                // A fresh listener is attached each time a visit row is bound; the view passed to
                // onClick is the row itself, whose tag is the holder.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ViewHolder viewHolder = (ViewHolder) view.getTag();
                        OralHealthInfo record = (OralHealthInfo) viewHolder.nextTitle.getTag();

                        // Rows built by the success handler have itemType "", so this test passes
                        // for them. Only past visits then open the summary, and tapping an
                        // upcoming visit does nothing.
                        if (!record.itemType.equals("Parent") && !record.itemType.equals("NORECORDS")) {
                            if (record.recordType.equals("PreviousOralHealthRecords")) {
                                Intent intent = new Intent(OralHealthRecordsActivity.this, OralHealthSummaryActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                // The summary screen receives both the child and the tapped record
                                // as Parcelable extras.
                                intent.putExtra("ChildInfo", OralHealthRecordsActivity.this.childInfo);
                                intent.putExtra("OralHealthInfo", record);
                                OralHealthRecordsActivity.this.startActivity(intent);
                            }
                        }
                    }
                });
            }

            return view;
        }

        /**
         * Caches one row's child views so getView does not repeat findViewById on recycled rows.
         */
        final class ViewHolder {

            TextView venuePrev;
            TextView timePrev;
            TextView previousTitle;
            TextView nextTitle;
            TextView venue;
            TextView referralDate;
            TextView time;
            View nextLayout,previousLayout;
            TextView nextRecord;
            TextView nextDate,previousDate;
            ImageView arrowImage;
            Button downloadPdf;
            TextView disclaimerHeader;
            View row;

        }

    }

    /**
     * Adds the fetched upcoming and past visits after the disclaimer row, and shows the empty text
     * when there are none.
     */
    static final class RecordsSuccessHandler implements Consumer<GetOralHealthStatusResponse> {
        private final OralHealthRecordsActivity activity;

        RecordsSuccessHandler(OralHealthRecordsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetOralHealthStatusResponse response) {
            // Upcoming visits are appended first, then past ones, each in response order; a null
            // section or a null list inside it is skipped.
            o.AppUtils.hideProgress();
            if (response.nextOralHealthRecords != null && response.nextOralHealthRecords.getRecords() != null) {
                for (GetOralHealthStatusResponse.NextOralHealthRecords next : response.nextOralHealthRecords.getRecords()) {
                    activity.records.add(row("NextOralHealthRecords", next.recordId, next.recordDate, next.title, next.venue, next.results));
                }
            }
            if (response.previousOralHealthRecords != null && response.previousOralHealthRecords.getRecords() != null) {
                for (GetOralHealthStatusResponse.PreviousOralHealthRecords previous : response.previousOralHealthRecords.getRecords()) {
                    activity.records.add(row("PreviousOralHealthRecords", previous.recordId, previous.recordDate, previous.title, previous.venue, previous.results));
                }
            }
            // Row 0 is the disclaimer, so one row means no records.
            activity.noRecordsText.setVisibility(activity.records.size() > 1 ? View.GONE : View.VISIBLE);
            // For 2 upcoming and 3 past records the list holds 6 elements, the empty text is
            // hidden, and the adapter draws the header plus 5 cards.
            activity.adapter.notifyDataSetChanged();
        }

        /**
         * Builds one list row. results goes into contentBody, and the whole object becomes the
         * OralHealthInfo extra when a past row is tapped.
         */
        private static OralHealthInfo row(String recordType, String recordId, String date, String title, String venue, String results) {
            OralHealthInfo info = new OralHealthInfo();
            info.recordType = recordType;
            // An empty itemType is neither "Parent" nor "NORECORDS", which is what lets the click
            // handler act on these rows.
            info.itemType = "";
            info.recordId = recordId;
            info.date = date;
            info.title = title;
            // A missing venue is kept as "", which hides the venue line.
            info.venue = venue == null ? "" : venue;
            info.contentBody = results;
            return info;
        }
    }

    /**
     * A failed fetch: an expired session asks for login again (request 1001), any other failure is
     * reported and shown.
     */
    static final class RecordsErrorHandler implements Consumer<Throwable> {
        private final OralHealthRecordsActivity activity;

        RecordsErrorHandler(OralHealthRecordsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            // The progress indicator is hidden first so it never stays up after a failure.
            o.AppUtils.hideProgress();
            // When this check on the error returns true, the login screen starts for request 1001
            // and nothing is reported. onActivityResult then sends the user to the dashboard.
            if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                activity.startActivityForResult(new Intent(activity, o.SingpassLoginActivity.class), 1001);
                return;
            }
            // Any other error is passed on with the activity, then a generic error dialog with an
            // empty title appears. The list keeps only its disclaimer row, and the empty text
            // keeps its layout visibility.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
