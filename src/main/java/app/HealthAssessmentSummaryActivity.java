/*
 * Shows a child's health assessments as a list under a header built from the ChildInfo extra, with
 * the action bar titled from the HealthSummary extra. onCreate requests the assessments for the
 * child's id on an IO thread. AssessmentsSuccessHandler rebuilds the shared assessments list and
 * tells AssessmentAdapter to redraw, while AssessmentsErrorHandler deals with failed requests. The
 * adapter reads that same list by position and draws previous results and next assessments with
 * different row layouts. A tap on a previous result opens HealthAssessmentDetailsActivity. Login
 * screens started under request code 1001 come back through onActivityResult.
 */
package app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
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
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetHealthAssessmentResultsResponse;
import o.ChildHealthService;
import o.ChildInfo;
import o.HHApplication;
import o.HHDashboardActivity;
import o.Navigator;
import o.Utils;
import o.AppGlobals;

/**
 * Lists a child's health assessments fetched from ChildHealthService under a header with the child's
 * details. Both the 1001 result and the dialog's positive click return to the existing
 * HomeActivity.
 */
public class HealthAssessmentSummaryActivity extends BaseActivity implements o.ActionNotifier.ActionListener {

    /**
     * Shared between the adapter and the success handler. Whenever the list is non-empty, index 0
     * is a null placeholder for the disclaimer row, followed by the next assessments and then the
     * previous results.
     */
    ArrayList<HealthAssessment> assessments;
    ChildInfo childInfo;
    private ActionBar actionBar;
    /**
     * Draws rows from assessments rather than from ArrayAdapter's own storage; see getCount.
     */
    AssessmentAdapter adapter;
    /**
     * Made visible only when the response yields no assessments at all.
     */
    TextView noRecordsView;

    private TextView ageView;
    private TextView displayNameView;
    private ImageView childImageView;
    private TextView nricView;
    private ImageView arrowRightView;
    private TextView disclaimerView;

    private ListView recordsList;

    /**
     * Built from the app's API client and used once, for the request in onCreate.
     */
    private ChildHealthService healthApi;

    /**
     * Holds the list request so that onDestroy can stop delivery to the handlers.
     */
    private CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_records);
        actionBar = getActionBar();
        Utils.initActionBar(this, actionBar, R.drawable.actionbar_familyhealth);

        disposables = new CompositeDisposable();

        healthApi = HHApplication.getApiClient().create(ChildHealthService.class);

        assessments = new ArrayList<>();

        recordsList = findViewById(R.id.listView_records);
        adapter = new AssessmentAdapter(this);
        recordsList.setAdapter(adapter);
        noRecordsView = findViewById(R.id.textView_norecordsfound);

        ageView = findViewById(R.id.textView_age);
        displayNameView = findViewById(R.id.textView_displayName);
        nricView = findViewById(R.id.textView_nric);
        childImageView = findViewById(R.id.imageView_childImage);
        arrowRightView = findViewById(R.id.imageView_arrowRight);
        disclaimerView = findViewById(R.id.textView_disclaimer);
        // The same translated disclaimer also fills the list's first row.
        disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this, "disclaimer_fh_healthassessment_details")));
        disclaimerView.setTypeface(AppGlobals.getRegularTypeface());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            childInfo = extras.getParcelable("ChildInfo");

            // Fills the header the same way as the details screen; a failure at any step is caught
            // and passed to Utils.handleError, leaving the later header views unset.
            try {
                ChildInfo child = childInfo;
                nricView.setText(Utils.maskNric(child.nric.toString().toUpperCase()));
                displayNameView.setText(child.name.toString().toUpperCase());

                ageView.setText(CommonUtils.describeAge(CommonUtils.parseDate(child.dateOfBirth, false)));
                ageView.setTypeface(AppGlobals.getRegularTypeface());
                displayNameView.setTypeface(AppGlobals.getBoldTypeface());
                nricView.setTypeface(AppGlobals.getRegularTypeface());
                arrowRightView.setVisibility(View.GONE);

                if (!child.photoPath.equals("")) {
                    childImageView.setImageBitmap(common.AppUtils.loadBitmap(this, child.photoPath));
                } else if (!AppGlobals.getDefaultPhoto().equals("")) {
                    childImageView.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
                }
            } catch (Exception ex) {
                ex.getMessage();
                Utils.handleError();
            }

            // The action bar title comes from the HealthSummary extra, which must be present
            // whenever extras are.
            HealthSummary healthSummary = extras.getParcelable("HealthSummary");

            Utils.setActionBarTitle(actionBar, healthSummary.title);
        }

        // Progress stays up until one of the handlers hides it. The child id must parse as an
        // integer. Results are observed on the main thread because both handlers touch views and
        // the adapter.
        Utils.showProgress(this);
        Disposable disposable = healthApi.getAssessments(Integer.parseInt(childInfo.childId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssessmentsSuccessHandler(this), new AssessmentsErrorHandler(this));

        // Kept so that onDestroy can cancel a request still in flight.
        disposables.add(disposable);
        Utils.trackScreen(this, "MyHealth - Children's Health - Child - Health Assessment Summary");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the pending request, so neither handler runs against a destroyed
        // screen.
        disposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 is the login screen that either handler starts after a session expiry.
        // Whatever its result code, the user is sent to HHDashboardActivity with CLEAR_TOP and
        // SINGLE_TOP, which closes the activities above an existing dashboard instance and reuses
        // it instead of creating another.
        if (requestCode == 1001) {
            Navigator navigator = new Navigator(this);
            Intent intent = new Intent(navigator.context, HHDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            navigator.context.startActivity(intent);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The packageName argument is not used; the intent and flags are the same as in
     * onActivityResult's 1001 branch.
     */
    @Override
    public final void onAction(String packageName) {
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Typed as String only nominally. Rows come from the activity's assessments list, so the
     * superclass storage stays empty and getCount has to be overridden.
     */
    public final class AssessmentAdapter extends ArrayAdapter<String> {
        private int itemLayoutId = R.layout.item_child_record;
        private Context context;

        public AssessmentAdapter(Context context) {
            super(context, R.layout.item_child_record);
            this.context = context;
        }

        @Override
        public final int getCount() {
            // The count includes the null disclaimer slot, so three records give four rows. An
            // emptied list gives zero, so not even the disclaimer row appears.
            return assessments.size();
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {

            View row = convertView;
            ViewHolder holder;

            // Rows are recycled: the views are looked up and given typefaces once per inflated
            // row, then cached in a ViewHolder on the row's tag.
            if (row == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(itemLayoutId, parent, false);

                holder = new ViewHolder();
                holder.previousTitleView = row.findViewById(R.id.textView_previousTitle);
                holder.nextTitleView = row.findViewById(R.id.textView_nextTitle);
                holder.previousTitleView.setTypeface(AppGlobals.getRegularTypeface());
                holder.nextTitleView.setTypeface(AppGlobals.getRegularTypeface());

                holder.referralDateView = row.findViewById(R.id.textView_referralDate);
                holder.referralDateView.setTypeface(AppGlobals.getRegularTypeface());

                holder.venueView = row.findViewById(R.id.textView_venue);
                holder.venueView.setTypeface(AppGlobals.getRegularTypeface());

                holder.timeView = row.findViewById(R.id.textView_time);
                holder.timeView.setTypeface(AppGlobals.getRegularTypeface());

                holder.venuePrevView = row.findViewById(R.id.textView_venuePrev);
                holder.venuePrevView.setTypeface(AppGlobals.getRegularTypeface());

                holder.timePrevView = row.findViewById(R.id.textView_timePrev);
                holder.timePrevView.setTypeface(AppGlobals.getRegularTypeface());

                holder.nextDateView = row.findViewById(R.id.textView_nextDate);
                holder.nextDateView.setTypeface(AppGlobals.getBoldTypeface());

                holder.previousDateView = row.findViewById(R.id.textView_previousDate);
                holder.previousDateView.setTypeface(AppGlobals.getBoldTypeface());

                holder.arrowRightView = row.findViewById(R.id.imageView_arrowRight);

                holder.nextLayout = row.findViewById(R.id.layout_nextrecord);
                holder.previousLayout = row.findViewById(R.id.layout_previousrecord);

                holder.nextRecordView = row.findViewById(R.id.textView_nextRecord);
                holder.nextRecordView.setTypeface(AppGlobals.getButtonTypeface());

                holder.downloadPdfButton = row.findViewById(R.id.button_downloadPdf);
                holder.downloadPdfButton.setTypeface(AppGlobals.getButtonTypeface());

                holder.disclaimerHeaderView = row.findViewById(R.id.textView_disclaimerHeader);
                holder.disclaimerHeaderView.setTypeface(AppGlobals.getRegularTypeface());

                holder.rowView = row.findViewById(R.id.view_row);

                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }
            // Position 0 is the null placeholder and becomes the disclaimer header. Both branches
            // set visibilities in both directions because a recycled row may last have shown the
            // other kind.
            if (position == 0) {
                holder.rowView.setVisibility(View.GONE);
                holder.disclaimerHeaderView.setVisibility(View.VISIBLE);
                holder.disclaimerHeaderView.setText(Html.fromHtml(common.AppUtils.translate(HealthAssessmentSummaryActivity.this, "disclaimer_fh_healthassessment_details")));
            } else {
                holder.rowView.setVisibility(View.VISIBLE);
                holder.disclaimerHeaderView.setVisibility(View.GONE);
                // Positions from 1 upward index straight into assessments, because the placeholder
                // occupies index 0.
                HealthAssessment assessment = assessments.get(position);

                Date assessmentDate = Utils.parseDate(assessment.date, false);

                // The category string set by the success handler picks the layout. Previous
                // results use the previous block and hide the download button; anything else is
                // treated as a next assessment and gets the next block with a fixed heading.
                if (assessment.category.equals("PreviousHealthAssessmentResults")) {
                    holder.previousDateView.setText((DateFormat.format("d", assessmentDate) + DateFormat.format(" MMM", assessmentDate).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", assessmentDate)));

                    holder.previousTitleView.setText(assessment.title);
                    holder.timePrevView.setText("Time: " + DateFormat.format("hh:mm aa", assessmentDate));

                    if (assessment.venue == null || assessment.venue.isEmpty()) {
                        holder.venuePrevView.setVisibility(View.GONE);
                    } else {
                        holder.venuePrevView.setText("Venue: " + assessment.venue);
                        holder.venuePrevView.setVisibility(View.VISIBLE);
                    }

                    holder.referralDateView.setText("On " + DateFormat.format("dd MMM yyyy", assessmentDate) + ", your child took the ");

                    holder.previousLayout.setVisibility(View.VISIBLE);
                    holder.nextLayout.setVisibility(View.GONE);
                    holder.downloadPdfButton.setVisibility(View.GONE);
                } else {
                    holder.nextDateView.setText((DateFormat.format("d", assessmentDate) + DateFormat.format(" MMM", assessmentDate).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", assessmentDate)));

                    holder.nextTitleView.setText(assessment.title);
                    holder.timeView.setText("Time: " + DateFormat.format("hh:mm aa", assessmentDate));

                    if (assessment.venue == null || assessment.venue.isEmpty()) {
                        holder.venueView.setVisibility(View.GONE);
                    } else {
                        holder.venueView.setText("Venue: " + assessment.venue);
                        holder.venueView.setVisibility(View.VISIBLE);
                    }
                    holder.nextRecordView.setText("NEXT HEALTH ASSESSMENT");
                    holder.previousLayout.setVisibility(View.GONE);
                    holder.nextLayout.setVisibility(View.VISIBLE);
                }

                holder.arrowRightView.setVisibility(View.VISIBLE);
                // Stores the assessment just bound on a view inside the holder, so the click
                // listener, which receives only the row, finds the current record even after the
                // row is recycled.
                holder.nextTitleView.setTag(assessment);

                // A new listener is set on every bind and replaces the one from the row's previous
                // use.
                row.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // v is the row itself, whose tag is the ViewHolder set when it was
                        // inflated.
                        ViewHolder holder = (ViewHolder) v.getTag();
                        HealthAssessment assessment = (HealthAssessment) holder.nextTitleView.getTag();
                        // Only previous results whose record type is neither Parent nor NORECORDS
                        // open the details screen. Taps on next assessments and on those two
                        // record types do nothing.
                        if (!assessment.recordType.equals("Parent") && !assessment.recordType.equals("NORECORDS")) {

                            if (assessment.category.equals("PreviousHealthAssessmentResults")) {

                                Intent intent = new Intent(getContext(), HealthAssessmentDetailsActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                // The details screen reads these two parcelables under the same
                                // keys.
                                intent.putExtra("ChildInfo", childInfo);
                                intent.putExtra("AssessmentInfo", assessment);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
            }
            return row;
        }

        /**
         * Caches every view of one inflated row; the views of both layouts live in each row and
         * are switched by visibility.
         */
        final class ViewHolder {
            TextView previousTitleView;
            TextView nextTitleView;
            TextView referralDateView;
            TextView venueView;
            TextView timeView;
            TextView venuePrevView;
            TextView timePrevView;
            TextView nextDateView;
            TextView previousDateView;
            ImageView arrowRightView;
            View nextLayout;
            View previousLayout;
            TextView nextRecordView;
            Button downloadPdfButton;
            TextView disclaimerHeaderView;
            View rowView;

        }
    }

    /**
     * Lists the next assessments and then the previous results after the disclaimer row (a null
     * at position 0), each tagged with the block it came in; with none the no-records text shows.
     * A reply without status "S" shows its message, or for an expired session asks for login again
     * (as AssessmentsErrorHandler).
     */
    static final class AssessmentsSuccessHandler implements io.reactivex.functions.Consumer<GetHealthAssessmentResultsResponse> {
        /**
         * Held for the life of the subscription; clear() in onDestroy stops further delivery to
         * it.
         */
        private final HealthAssessmentSummaryActivity activity;

        AssessmentsSuccessHandler(HealthAssessmentSummaryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetHealthAssessmentResultsResponse response) {
            o.AppUtils.hideProgress();
            // On success the list is rebuilt from scratch. For example, two next and three
            // previous records give [null, n1, n2, p1, p2, p3], so the adapter shows the
            // disclaimer and five records. With no records the size stays 1, so the list is
            // emptied and only the no-records text shows.
            o.ResponseHandler.INSTANCE.handle(response, loaded -> {
                activity.assessments.clear();
                activity.assessments.add(null);
                add(loaded.getNextHealthAssessmentResults(), "NextHealthAssessmentResults");
                add(loaded.getPreviousHealthAssessmentResults(), "PreviousHealthAssessmentResults");
                boolean none = activity.assessments.size() == 1;
                if (none) {
                    activity.assessments.clear();
                }
                activity.noRecordsView.setVisibility(none ? View.VISIBLE : View.GONE);
                activity.adapter.notifyDataSetChanged();
            }, failed -> {
                // The login screen's result comes back to onActivityResult under 1001. Other codes
                // go through o.ErrorMessages.format together with the message before they are
                // shown.
                if ("RED_ZONE_TOKEN_EXPIRED".equals(failed.code)) activity.startActivityForResult(new Intent(activity, o.SingpassLoginActivity.class), 1001);
                else o.AppUtils.showDialog(activity, "", o.ErrorMessages.format(failed.code, failed.message), true);
            });
        }

        /**
         * A null block or a null record list adds nothing. Records keep the server's order, and
         * each is tagged with the category name that the adapter later compares against.
         */
        private void add(GetHealthAssessmentResultsResponse.HealthAssessmentInfo block, String category) {
            if (block == null || block.getRecords() == null) {
                return;
            }
            for (GetHealthAssessmentResultsResponse.HealthAssessmentResult result : block.getRecords()) {
                HealthAssessment assessment = new HealthAssessment();
                assessment.category = category;
                assessment.recordType = result.getRecordType();
                assessment.date = result.getAssessmentDate();
                assessment.title = result.getTitle();
                assessment.venue = result.getVenue();
                assessment.content = result.getAssessmentSummary();
                // The record id also serves as the PDF identifier that the details screen sends to
                // ImmunisationPdfService.
                assessment.pdfPath = result.getRecordId();
                // Boolean.TRUE.equals treats a missing foot-note flag as false, so only an
                // explicit true enables the legend menu on the details screen.
                assessment.hasLegend = Boolean.TRUE.equals(result.getShowFootNote());
                activity.assessments.add(assessment);
            }
        }
    }

    /**
     * A failed request: an expired session asks for login again (request 1001, which returns home),
     * any other failure is reported and shown.
     */
    static final class AssessmentsErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
        private final HealthAssessmentSummaryActivity activity;

        AssessmentsErrorHandler(HealthAssessmentSummaryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            o.AppUtils.hideProgress();
            // When this check on the error returns true, the login screen opens under request 1001
            // and no error dialog is shown.
            if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                activity.startActivityForResult(new Intent(activity, o.SingpassLoginActivity.class), 1001);
                return;
            }
            // Otherwise the activity and the error are passed to this call first, and then a
            // generic error dialog is shown.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
