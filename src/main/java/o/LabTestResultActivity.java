/*
 * Shows a paged list of lab test result summaries, either for the user's own records (module
 * "PHM") or, when a ChildInfo extra is passed in, for that child (module "CHM"). The list always
 * starts with a disclaimer row. onCreate puts a null placeholder into labResults for that row and
 * wires up the adapter. It also installs an endless-scroll listener whose loadMore calls
 * loadLabResults. loadLabResults sends the last response's offset plus pageSize on the io
 * scheduler. OnLabResultsLoaded then appends the page and saves the offset and more-records flag
 * in sharedResults, which the next loadMore reads. A failure that needs login opens a login screen
 * with request 1001, and onActivityResult and onAction then reload or return to the dashboard.
 */
package o;

import app.BaseActivity;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLabResultSummaryResponse;
import sg.gov.jallelin.healthhub.personalhealth.models.HHLabResultSummary;
import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

public class LabTestResultActivity extends BaseActivity implements ActionNotifier.ActionListener {

    private ListView listView;
    /**
     * Created in onCreate and told to refresh by OnLabResultsLoaded after each page is appended.
     */
    LabResultAdapter adapter;
    /**
     * Null for the user's own records; when set, it chooses the CHM module and childId, the
     * family-health disclaimer keys, the header view, the tracking key and the dashboard
     * navigation after login.
     */
    ChildInfo child;
    private ImageView childImage;
    private ImageView arrowRight;
    ProgressBar progressBar;
    TextView noRecordsText;
    private RelativeLayout topView;
    /**
     * Metadata of the last page received; null until the first response, which is how loadMore
     * tells the first request apart from follow-up pages.
     */
    HHSharedResults sharedResults;
    /**
     * Index 0 is a null placeholder for the disclaimer row, so the adapter can use its position
     * directly as an index here and must never read index 0 as a summary.
     */
    ArrayList<HHLabResultSummary> labResults;

    private TextView nricText;
    private TextView nameText;
    private TextView ageText;

    /**
     * Number of results asked for per request, sent together with the previous response's offset.
     */
    private int pageSize = 10;
    private LabResultService labResultService;
    /**
     * Collects every page subscription so onDestroy can dispose of those still pending.
     */
    private CompositeDisposable disposables;
    private ActionBar actionBar;

    /**
     * Reads the activity's labResults in getCount and getView instead of the ArrayAdapter's own
     * items, drawing position 0 as the disclaimer and every later position as one result.
     */
    public final class LabResultAdapter extends ArrayAdapter<String> {
        private int layoutResId = R.layout.item_lab_result;
        private Context context;

        public LabResultAdapter(Context context) {
            super(context, R.layout.item_lab_result);
            this.context = context;
        }

        @Override
        public final int getCount() {
            // Includes the disclaimer placeholder, so with no results loaded the list still has
            // exactly one row.
            return LabTestResultActivity.this.labResults.size();
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            Boolean defaultValue = Boolean.FALSE;
            View rowView;
            ViewHolder viewHolder;
            // Only a fresh row is inflated and bound to a new holder; a recycled row brings back
            // its tagged holder and may have shown either kind of row before, so both branches
            // below must set the visibility of every view they toggle.
            if (view == null) {
                rowView = ((Activity) context).getLayoutInflater().inflate(layoutResId, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.title = (TextView) rowView.findViewById(R.id.textView_title);
                viewHolder.title.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.wentTo = (TextView) rowView.findViewById(R.id.textView_wentto);
                viewHolder.wentTo.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.date = (TextView) rowView.findViewById(R.id.textView_date);
                viewHolder.date.setTypeface(HHApplication.getRegularTypeface());
                viewHolder.facility = (TextView) rowView.findViewById(R.id.textView_facility);
                viewHolder.facility.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.orderingFacility = (TextView) rowView.findViewById(R.id.textView_orderingfacility);
                viewHolder.orderingFacility.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.reportingDate = (TextView) rowView.findViewById(R.id.textView_reportingDate);
                viewHolder.reportingDate.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.labelSummary = (TextView) rowView.findViewById(R.id.textView_labelsummary);
                viewHolder.labelSummary.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.labelFacility = (TextView) rowView.findViewById(R.id.textView_labelfacility);
                viewHolder.labelFacility.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.labelOrderingFacility = (TextView) rowView.findViewById(R.id.textView_labelorderingfacility);
                viewHolder.labelOrderingFacility.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.labelReportingDate = (TextView) rowView.findViewById(R.id.textView_labelreportingDate);
                viewHolder.labelReportingDate.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.disclaimerHeader = (TextView) rowView.findViewById(R.id.textView_disclaimerHeader);
                viewHolder.disclaimerHeader.setTypeface(HHApplication.getBoldTypeface());
                viewHolder.covidLink = (TextView) rowView.findViewById(R.id.textView_covid_link);
                viewHolder.covidLink.setTypeface(HHApplication.getBoldTypeface());

                viewHolder.content = rowView.findViewById(R.id.layout_content);
                rowView.setTag(viewHolder);

            } else {
                rowView = view;
                viewHolder = (ViewHolder) rowView.getTag();
            }

            // Position 0 is the disclaimer row; the others are lab results
            if (i == 0) {
                String disclaimerText;
                String covidLinkText;
                // The disclaimer text comes from a personal-health or family-health translation
                // key, depending on whether a child was passed in.
                if (LabTestResultActivity.this.child == null) {
                    disclaimerText = common.AppUtils.translate(LabTestResultActivity.this, "disclaimer_ph_labresult_details");
                } else {
                    disclaimerText = common.AppUtils.translate(LabTestResultActivity.this, "disclaimer_fh_labresult_details");
                }

                if (LabTestResultActivity.this.child == null) {
                    covidLinkText = common.AppUtils.translate(LabTestResultActivity.this, "disclaimer_ph_covid_link", defaultValue);
                } else {
                    covidLinkText = common.AppUtils.translate(LabTestResultActivity.this, "disclaimer_fh_covid_link", defaultValue);
                }
                // Html.fromHtml renders markup inside the translated strings instead of showing it
                // as plain text.
                viewHolder.disclaimerHeader.setText(Html.fromHtml(disclaimerText));
                viewHolder.covidLink.setText(Html.fromHtml(covidLinkText));

                viewHolder.disclaimerHeader.setVisibility(View.VISIBLE);
                viewHolder.covidLink.setVisibility(View.VISIBLE);

                // The listener is set again on every bind; it opens ResultSummaryActivity and adds
                // the ChildInfo bundle only when a child is set.
                viewHolder.covidLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {

                        Intent intent = new Intent(getOuterActivity(), ResultSummaryActivity.class);
                        if (getOuterActivity().child != null) {
                            Bundle args = new Bundle();
                            args.putParcelable("ChildInfo", getOuterActivity().child);
                            intent.putExtras(args);
                        }
                        getOuterActivity().startActivity(intent);
                    }
                });
                // Hides the result block so a recycled result row shows only the disclaimer.
                viewHolder.content.setVisibility(View.GONE);

            } else {
                // Hides the disclaimer views a recycled row may still show from position 0.
                viewHolder.disclaimerHeader.setVisibility(View.GONE);
                viewHolder.covidLink.setVisibility(View.GONE);
                viewHolder.content.setVisibility(View.VISIBLE);
                // Position i maps straight onto labResults because the placeholder fills index 0.
                HHLabResultSummary summary = LabTestResultActivity.this.labResults.get(i);
                Date displayDate = app.CommonUtils.parseDate(summary.getDisplayDate(), false);
                // Shows day and short month on one line and the four-digit year on the next; a
                // display date that cannot be parsed shows as "N/A".
                String strDate = displayDate == null ? "N/A" : DateFormat.format("dd MMM", displayDate) + "\n" + DateFormat.format("yyyy", displayDate);
                viewHolder.date.setText(strDate);
                viewHolder.title.setText(summary.getLabTestTitle());
                viewHolder.wentTo.setText("You went to " + summary.getOrderingFacility() + " for");
                viewHolder.wentTo.setVisibility(View.GONE);
                Date reportedDate = app.CommonUtils.parseDate(summary.getReportedDateTime(), false);
                // strDate is reused for the reported time in 12-hour format with an AM/PM marker;
                // "N/A" here is caught by the check below, which hides the field and its label.
                strDate = reportedDate == null ? "N/A" : DateFormat.format("dd MMM yyyy hh:mm aa", reportedDate).toString();
                // Stores the summary on the title view so the row click listener can get it back
                // through the row's holder.
                viewHolder.title.setTag(summary);
                // Summaries built by OnLabResultsLoaded never hold a null facility, because null
                // is replaced by an empty string there; blank or whitespace-only values hide the
                // value and its label together.
                if (summary.getOrderingFacility().trim().length() != 0) {
                    viewHolder.orderingFacility.setText(summary.getOrderingFacility());
                    viewHolder.orderingFacility.setVisibility(View.VISIBLE);
                    viewHolder.labelOrderingFacility.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.orderingFacility.setVisibility(View.GONE);
                    viewHolder.labelOrderingFacility.setVisibility(View.GONE);
                }
                if (summary.getPerformingFacility().trim().length() == 0) {
                    viewHolder.facility.setVisibility(View.GONE);
                    viewHolder.labelFacility.setVisibility(View.GONE);
                } else {
                    viewHolder.facility.setText(summary.getPerformingFacility());
                    viewHolder.facility.setVisibility(View.VISIBLE);
                    viewHolder.labelFacility.setVisibility(View.VISIBLE);
                }
                // An empty or "N/A" reported date hides both the reporting date and its label,
                // otherwise both are shown.
                if (strDate.trim().length() == 0 || strDate.equalsIgnoreCase("N/A")) {
                    viewHolder.reportingDate.setVisibility(View.GONE);
                    viewHolder.labelReportingDate.setVisibility(View.GONE);
                } else {
                    viewHolder.reportingDate.setText(strDate);
                    viewHolder.reportingDate.setVisibility(View.VISIBLE);
                    viewHolder.labelReportingDate.setVisibility(View.VISIBLE);
                }
                // The clicked view is rowView, whose tag is the holder, so the summary is read
                // from holder.title's tag. 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, and the
                // Child extra is null for the user's own records.
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {

                        HHLabResultSummary selectedSummary = (HHLabResultSummary) ((ViewHolder) v.getTag()).title.getTag();
                        Intent intent = new Intent(getOuterActivity(), RouteException.class);
                        intent.setFlags(65536);
                        intent.putExtra("SeletedLabResultSummary", selectedSummary);
                        intent.putExtra("isChild", getOuterActivity().child != null);
                        intent.putExtra("Child", getOuterActivity().child);
                        getOuterActivity().startActivity(intent);
                    }
                });
            }
            return rowView;
        }

        /**
         * Lets the anonymous click listeners reach the activity's child field and start
         * activities.
         */
        final LabTestResultActivity getOuterActivity() {
            return LabTestResultActivity.this;
        }

        /**
         * Caches the row's views after one findViewById pass so recycled rows skip those lookups.
         */
        final class ViewHolder {
            TextView title;
            TextView wentTo;
            TextView date;
            TextView facility;
            TextView orderingFacility;
            TextView reportingDate;
            TextView labelSummary;
            TextView labelFacility;
            TextView labelOrderingFacility;
            TextView labelReportingDate;
            TextView disclaimerHeader;
            TextView covidLink;
            View content;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String trackingKey;
        setContentView(R.layout.activity_lab_results);
        this.actionBar = getActionBar();
        app.AppUtils.setActionBar(this, this.actionBar, R.drawable.actionbar_screening, "Lab Test Results");
        // Created before any load can run, because loadLabResults adds its subscription to it.
        disposables = new CompositeDisposable();

        this.labResultService = HHApplication.getApiClient().create(LabResultService.class);
        this.labResults = new ArrayList<>();
        // The placeholder goes in before the adapter is attached, so row 0 exists on the first
        // layout pass.
        this.labResults.add(0, null);
        this.listView = (ListView) findViewById(R.id.listView_records);
        this.adapter = new LabResultAdapter(this);
        this.listView.setAdapter(this.adapter);
        // The footer progress bar stays hidden until loadMore asks for a follow-up page, and
        // OnLabResultsLoaded or OnLabResultsError hides it again.
        this.progressBar = (ProgressBar) LayoutInflater.from(this).inflate(R.layout.list_footer_progress, null).findViewById(R.id.progressBar);
        this.listView.addFooterView(this.progressBar);
        this.progressBar.setVisibility(View.GONE);
        this.noRecordsText = (TextView) findViewById(R.id.textView_norecordsfound);
        this.noRecordsText.setTypeface(HHApplication.getRegularTypeface());
        this.topView = (RelativeLayout) findViewById(R.id.layout_topView);
        this.topView.setVisibility(View.GONE);
        // The child is read before the header and the scroll listener are set up, so the first
        // load already uses the right module and childId.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.child = (ChildInfo) extras.getParcelable("ChildInfo");
        }
        this.ageText = (TextView) findViewById(R.id.textView_age);
        this.nameText = (TextView) findViewById(R.id.textView_displayName);
        this.nricText = (TextView) findViewById(R.id.textView_nric);
        this.childImage = (ImageView) findViewById(R.id.imageView_childImage);
        this.arrowRight = (ImageView) findViewById(R.id.imageView_arrowRight);
        // The header shows masked uppercase nric, name and age only for a child. Any exception
        // while filling it is reported through Dialogs.reportError and the screen carries on.
        if (this.child != null) {
            this.topView.setVisibility(View.VISIBLE);
            ChildInfo child = this.child;
            try {
                this.nricText.setText(app.AppUtils.maskString(child.nric.toString().toUpperCase()));
                this.nameText.setText(child.name.toString().toUpperCase());
                this.ageText.setText(app.CommonUtils.describeAge(app.CommonUtils.parseDate(child.dateOfBirth, false)));
                this.ageText.setTypeface(HHApplication.getBoldTypeface());
                this.nameText.setTypeface(HHApplication.getRegularTypeface());
                this.nricText.setTypeface(HHApplication.getBoldTypeface());
                this.arrowRight.setVisibility(View.GONE);
                // A non-empty child photo path is loaded as a bitmap; otherwise the profile photo
                // path is decoded from base64 and used only if decoding gives a bitmap.
                if (!child.photoPath.equals("")) {
                    this.childImage.setImageBitmap(common.AppUtils.loadBitmap((Context) this, child.photoPath));
                } else if (!HHApplication.getProfilePhotoPath().equals("")) {
                    Bitmap bitmap = app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());
                    if (bitmap != null) {
                        this.childImage.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                Dialogs.reportError();
            }
            // The key picked here is logged once as the screen view at the end of onCreate.
            trackingKey = "MyHealth - Children's Health - Lab Test Results";
        } else {
            trackingKey = "MyHealth - Personal Health - Lab Test Results";
        }
        app.AppUtils.setActionBarTitle(this.actionBar, "Lab Test Results");
        app.AppUtils.setHasDecor(this);
        final LabTestResultActivity labResultsActivity = this;
        // loadMore issues the first request while sharedResults is null, with no footer spinner.
        // After that it loads only while the saved flag says more records exist, and returns false
        // with the spinner hidden once they run out.
        listView.setOnScrollListener(new ListViewEndlessScrollListener() {
            @Override
            public final boolean loadMore() {
                if (labResultsActivity.sharedResults == null) {
                    labResultsActivity.loadLabResults();
                    return true;
                } else if (labResultsActivity.sharedResults != null && Boolean.parseBoolean(labResultsActivity.sharedResults.getHasMoreRecords())) {
                    labResultsActivity.progressBar.setVisibility(View.VISIBLE);
                    labResultsActivity.loadLabResults();
                    return true;
                } else {
                    labResultsActivity.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }
        });
        app.CommonUtils.logScreenView(this, trackingKey);
    }

    final void loadLabResults() {
        CompositeDisposable disposable = this.disposables;
        LabResultService labResultService = this.labResultService;
        // Integer.parseInt throws NumberFormatException if the child's childId is not numeric; the
        // own-records request sends 0.
        String module = this.child == null ? "PHM" : "CHM";
        int childId = this.child == null ? 0 : Integer.parseInt(this.child.childId);
        // The first page sends offset 0; after that the offset from the previous response is sent
        // back unchanged. For example, a response carrying offset 10 makes the next request use
        // offset 10 and pageSize 10.
        int offset = this.sharedResults != null ? this.sharedResults.getOffset() : 0;

        // Work runs on the io scheduler and results arrive on the main thread, since both
        // consumers change views.
        disposable.add(labResultService.getLabResults(module, childId, offset, this.pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnLabResultsLoaded(this), new OnLabResultsError(this)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Intent homeIntent;
            // Only request 1001, the login started by OnLabResultsError, is handled here; any
            // other code goes to the superclass.
            if (requestCode != 1001) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            Interceptor.Chain navigationHelper = new Interceptor.Chain(this);
            if (this.child == null) {
                // For the user's own records the result is handed to handleResult together with
                // ChildSelectionScreen, which reloads the list.
                navigationHelper.handleResult(resultCode, new ChildSelectionScreen(this));
                return;
            }
            homeIntent = new Intent(navigationHelper.context, HHDashboardActivity.class);
            // 603979776 is FLAG_ACTIVITY_CLEAR_TOP combined with FLAG_ACTIVITY_SINGLE_TOP, so the
            // dashboard comes to the front with the activities above it cleared.
            homeIntent.setFlags(603979776);
            navigationHelper.context.startActivity(homeIntent);
        } catch (Exception e) {
            // Any exception while handling the result goes to the same error writer
            // OnLabResultsError uses.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onAction(String profile) {
        if (this.child == null) {
            loadLabResults();
            return;
        }
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending page requests so no consumer touches this activity's views after it is
        // destroyed.
        this.disposables.clear();
    }

    /**
     * Appends one page of lab results after the disclaimer row and keeps the offset and
     * more-records flag the next page request reads.
     */
    static final class OnLabResultsLoaded implements Consumer<GetLabResultSummaryResponse> {
        private final LabTestResultActivity activity;

        OnLabResultsLoaded(LabTestResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetLabResultSummaryResponse response) {
            AppUtils.hideProgress();
            activity.progressBar.setVisibility(View.GONE);
            HHSharedResults page = new HHSharedResults();
            // A null offset is saved as 0, so the next request starts again from the beginning.
            page.setOffset(response.getOffset() == null ? 0 : response.getOffset());
            // String.valueOf turns a null flag into "null", which loadMore reads as no more
            // records.
            page.setHasMoreRecords(String.valueOf(response.getHasMoreRecords()));
            // With a null result list nothing is appended, yet sharedResults and the no-records
            // text are still updated.
            if (response.getLabResults() != null) {
                for (GetLabResultSummaryResponse.LabResult result : response.getLabResults()) {
                    HHLabResultSummary summary = new HHLabResultSummary();
                    summary.setLaboratoryId(result.getLaboratoryId());
                    summary.setDisplayDate(result.getDisplayDate());
                    summary.setLabTestTitle(result.getLabTestTitle());
                    // Null facilities become empty strings because getView calls trim on them.
                    summary.setOrderingFacility(result.getOrderingFacility() == null ? "" : result.getOrderingFacility());
                    summary.setPerformingFacility(result.getPerformingFacility() == null ? "" : result.getPerformingFacility());
                    summary.setReportedDateTime(result.getReportedDateTime());
                    activity.labResults.add(summary);
                }
            }
            // Replaced only after the page is appended, so the next loadMore reads this page's
            // offset and flag.
            activity.sharedResults = page;
            // Row 0 is the disclaimer, so one row means no results.
            activity.noRecordsText.setVisibility(activity.labResults.size() > 1 ? View.GONE : View.VISIBLE);
            // Refreshes the list so getCount picks up the appended rows.
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed page: an expired session asks for login again (request 1001), any other failure is
     * reported against the screen.
     */
    static final class OnLabResultsError implements Consumer<Throwable> {
        private final LabTestResultActivity activity;

        OnLabResultsError(LabTestResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            AppUtils.hideProgress();
            activity.progressBar.setVisibility(View.GONE);
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                // The request code 1001 must match the check in onActivityResult for the login
                // result to trigger a reload.
                activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
                return;
            }
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
        }
    }

    /** After a successful login (request 1001) the user's lab results are loaded again. */
    static final class ChildSelectionScreen implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final LabTestResultActivity activity;

        ChildSelectionScreen(LabTestResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public final kotlin.Unit invoke() {
            activity.loadLabResults();
            // Function0 needs a return value; Unit.INSTANCE stands for no result.
            return kotlin.Unit.INSTANCE;
        }
    }
}
