/*
 * Shows a paged list of discharge summaries, either for the signed-in user or, when a ChildInfo
 * extra is supplied, for that child. onCreate builds the list with a disclaimer placeholder at row
 * 0 and a hidden footer spinner. The scroll listener calls loadPage, which fetches a page from
 * DischargeSummaryService on an IO thread and hands the result to SummaryConsumer or
 * ThrowableConsumer on the main thread. The sharedResults field is read for the paging offset and
 * the has-more flag. Whether childInfo is null decides the service mode, the disclaimer, the
 * header, and whether a refresh or login result reloads here or returns to ChildrenHealthActivity.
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetDischargeSummaryResponse;
import sg.gov.jallelin.healthhub.personalhealth.models.HHDischargeSummary;
import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

public class DischargeListActivity extends BaseActivity implements DataRefreshNotifier.Listener {
    ChildInfo childInfo;
    RecordsAdapter adapter;
    private ActionBar actionBar;
    private TextView ageView;
    private ImageView arrowRight;
    private ImageView childImage;
    private CompositeDisposable disposables;
    private TextView displayName;
    private ListView listView;
    TextView noRecordsView;
    /**
     * Number of records asked for per loadPage call; the starting offset comes from sharedResults.
     */
    private int pageSize = 10;
    ProgressBar progressBar;
    private TextView nricView;
    /**
     * Paging state from the last response; while null, loadPage starts at offset 0 and the scroll
     * listener loads without showing the footer spinner.
     */
    HHSharedResults sharedResults;
    /**
     * Backing list for the adapter: index 0 is a null placeholder for the disclaimer row, so real
     * summaries start at index 1.
     */
    ArrayList<HHDischargeSummary> summaries;
    private RelativeLayout topView;
    private DischargeSummaryService viewModel;

    /**
     * Row count comes from the activity's summaries list, not from ArrayAdapter's own storage, so
     * the disclaimer placeholder is counted as a row.
     */
    public final class RecordsAdapter extends ArrayAdapter<String> {
        private int layoutId = R.layout.item_discharge;
        private Context context;

        /**
         * Kept in each row's tag so that recycled rows reuse their looked-up views instead of
         * calling findViewById again.
         */
        final class ViewHolder {
            View container;
            TextView dateView;
            TextView titleView;
            TextView disclaimerView;
            TextView venueView;
        }

        public RecordsAdapter(Context context) {
            super(context, R.layout.item_discharge);
            this.context = context;
        }

        @Override
        public final int getCount() {
            return DischargeListActivity.this.summaries.size();
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.disclaimerView = (TextView) view.findViewById(R.id.textView_disclaimerHeader);
                viewHolder.disclaimerView.setTypeface(AppResources.getRegular());
                viewHolder.container = view.findViewById(R.id.layout_content);
                viewHolder.titleView = (TextView) view.findViewById(R.id.textView_title);
                viewHolder.titleView.setTypeface(AppResources.getRegular());
                viewHolder.venueView = (TextView) view.findViewById(R.id.textView_labelVenue);
                viewHolder.venueView.setTypeface(AppResources.getRegular());
                viewHolder.dateView = (TextView) view.findViewById(R.id.textView_date);
                viewHolder.dateView.setTypeface(AppResources.getMedium());
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Row 0 shows only the disclaimer HTML, with the personal key when childInfo is null
            // and the child key otherwise; 0 and 8 are View.VISIBLE and View.GONE, so the record
            // container is hidden.
            if (i == 0) {
                DischargeListActivity activity;
                String key;
                if (DischargeListActivity.this.childInfo == null) {
                    activity = DischargeListActivity.this;
                    key = "disclaimer_ph_dischargesummary_details";
                } else {
                    activity = DischargeListActivity.this;
                    key = "disclaimer_fh_dischargesummary_details";
                }
                String disclaimer = UiUtils.getStringByName(activity, key);
                viewHolder.disclaimerView.setText(Html.fromHtml(disclaimer));
                viewHolder.disclaimerView.setVisibility(0);
                viewHolder.container.setVisibility(8);
            } else {
                viewHolder.disclaimerView.setVisibility(8);
                viewHolder.container.setVisibility(0);
                HHDischargeSummary hHDischargeSummary = DischargeListActivity.this.summaries.get(i);
                // A display date that fails to parse shows N/A; otherwise the date is split over
                // two lines, day and short month above the four-digit year.
                Date parseDate = UiUtils.parseDate(hHDischargeSummary.getDisplayDate(), false);
                String str2;
                if (parseDate == null) {
                    str2 = "N/A";
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(DateFormat.format("dd MMM", parseDate));
                    sb2.append("\n");
                    sb2.append(DateFormat.format("yyyy", parseDate));
                    str2 = sb2.toString();
                }
                viewHolder.dateView.setText(str2);
                viewHolder.titleView.setText(hHDischargeSummary.getVenue());
                // The summary is stored on the title view so the click handler can read it back
                // from whichever recycled row was tapped, not from a captured position.
                viewHolder.titleView.setTag(hHDischargeSummary);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        // The clicked view is the row itself, whose tag is its ViewHolder.
                        HHDischargeSummary summary = (HHDischargeSummary) ((ViewHolder) clicked.getTag()).titleView.getTag();
                        Intent intent = new Intent(DischargeListActivity.this, DischargeDetailsActivity.class);
                        // 65536 is FLAG_ACTIVITY_NO_ANIMATION, so the details screen opens without
                        // a transition.
                        intent.setFlags(65536);
                        intent.putExtra("SelectedDischargeSummary", summary);
                        // The details screen is told the mode and given the child, which is null
                        // in personal mode.
                        intent.putExtra("isChild", DischargeListActivity.this.childInfo != null);
                        intent.putExtra("Child", DischargeListActivity.this.childInfo);
                        DischargeListActivity.this.startActivity(intent);
                    }
                });
            }
            return view;
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        try {
            // For request 1001, personal mode reloads through DischargeReloadCallback. Child mode
            // goes back to ChildrenHealthActivity instead.
            if (i == 1001) {
                Interceptor.Chain resultHelper = new Interceptor.Chain(this);
                if (this.childInfo == null) {
                    resultHelper.handleResult(i2, new DischargeReloadCallback(this));
                    return;
                }
                Intent intent2 = new Intent(resultHelper.context, app.ChildrenHealthActivity.class);
                // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP. It reuses an
                // existing ChildrenHealthActivity and closes the screens above it.
                intent2.setFlags(603979776);
                resultHelper.context.startActivity(intent2);
                return;
            }
            super.onActivityResult(i, i2, intent);
        } catch (Exception e) {
            // Any exception here is passed to the reporting call instead of being thrown.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discharge_list);
        this.actionBar = getActionBar();
        UiUtils.initActionBar(this, this.actionBar, R.drawable.actionbar_screening);
        this.disposables = new CompositeDisposable();
        // The service is built from the shared API client and is used by every loadPage call.
        this.viewModel = HHApplication.getApiClient().create(DischargeSummaryService.class);
        this.summaries = new ArrayList<>();
        // Row 0 of the list holds the disclaimer.
        this.summaries.add(0, null);
        this.listView = (ListView) findViewById(R.id.listView_records);
        RecordsAdapter recordsAdapter = this.adapter = new RecordsAdapter(this);
        this.listView.setAdapter(recordsAdapter);
        // The footer is inflated without a parent and stays hidden until a follow-up page is
        // requested.
        ProgressBar footer = this.progressBar = (ProgressBar) LayoutInflater.from(this).inflate(R.layout.list_footer_progress, null).findViewById(R.id.progressBar);
        this.listView.addFooterView(footer);
        this.progressBar.setVisibility(8);
        this.noRecordsView = (TextView) findViewById(R.id.textView_norecordsfound);
        this.noRecordsView.setTypeface(AppResources.getMedium());
        this.topView = (RelativeLayout) findViewById(R.id.layout_topView);
        // The child header is hidden by default and is shown only in child mode.
        this.topView.setVisibility(8);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A ChildInfo extra switches the screen into child mode; without extras childInfo
            // stays null.
            this.childInfo = (ChildInfo) extras.getParcelable("ChildInfo");
        }
        this.ageView = (TextView) findViewById(R.id.textView_age);
        this.displayName = (TextView) findViewById(R.id.textView_displayName);
        this.nricView = (TextView) findViewById(R.id.textView_nric);
        this.childImage = (ImageView) findViewById(R.id.imageView_childImage);
        this.arrowRight = (ImageView) findViewById(R.id.imageView_arrowRight);
        String pageTitle;
        if (this.childInfo != null) {
            this.topView.setVisibility(0);
            ChildInfo info = this.childInfo;
            // A failure while filling the header, such as a null name or NRIC, is logged and the
            // rest of setup carries on.
            try {
                this.nricView.setText(UiUtils.maskNric(info.nric.toString().toUpperCase()));
                this.displayName.setText(info.name.toString().toUpperCase());
                this.ageView.setText(app.CommonUtils.describeAge(app.CommonUtils.parseDate(info.dateOfBirth, false)));
                this.ageView.setTypeface(AppResources.getRegular());
                this.displayName.setTypeface(AppResources.getMedium());
                this.nricView.setTypeface(AppResources.getRegular());
                this.arrowRight.setVisibility(8);
                // The child's own photo path is preferred. Otherwise, when a profile photo is set,
                // the decoded profile image is used, and a null decode leaves the image unchanged.
                if (!info.photoPath.equals("")) {
                    this.childImage.setImageBitmap(common.AppUtils.loadBitmap((Context) this, info.photoPath));
                } else if (!AppResources.getProfilePhoto().equals("")) {
                    Bitmap decodeImage = app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());
                    if (decodeImage != null) {
                        this.childImage.setImageBitmap(decodeImage);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                UiUtils.logStackTrace();
            }
            pageTitle = "MyHealth - Children's Health - Discharge Information";
        } else {
            pageTitle = "MyHealth - Personal Health - Discharge Information";
        }
        UiUtils.setActionBarTitle(this.actionBar, "Discharge Information".toUpperCase());
        UiUtils.setPageTitle(this, pageTitle);
        UiUtils.applyDecor(this);
        final DischargeListActivity activity = this;
        // No page is requested directly in onCreate; loading starts from this listener.
        this.listView.setOnScrollListener(new ListViewEndlessScrollListener() {
            @Override
            public final boolean loadMore() {
                // The first call, before any response, loads from offset 0 without the spinner.
                if (activity.sharedResults == null) {
                    activity.loadPage();
                    return true;
                }
                // Later calls load only while hasMoreRecords parses as "true" in any case; null or
                // any other text gives false, which hides the spinner and reports that nothing
                // more will load.
                if (activity.sharedResults != null && Boolean.parseBoolean(activity.sharedResults.getHasMoreRecords())) {
                    activity.loadPage();
                    activity.progressBar.setVisibility(0);
                    return true;
                }
                activity.progressBar.setVisibility(8);
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes pending requests so that their consumers never run against a destroyed
        // activity.
        this.disposables.clear();
    }

    @Override
    public final void onDataRefreshed(String str) {
        if (this.childInfo == null) {
            loadPage();
            return;
        }
        Intent intent = new Intent(this, app.ChildrenHealthActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }

    final void loadPage() {
        DischargeSummaryService dischargeViewModel = this.viewModel;
        // PHM is sent for personal mode and CHM for child mode, with child id 0 in personal mode.
        String str = this.childInfo == null ? "PHM" : "CHM";
        ChildInfo info = this.childInfo;
        // A non-numeric childId makes Integer.parseInt throw here, on the calling thread, before
        // any request is made.
        int parseInt = info == null ? 0 : Integer.parseInt(info.childId);
        HHSharedResults hHSharedResults = this.sharedResults;
        // For example, the first call asks for offset 0 and size 10; later calls take the offset
        // from sharedResults.
        Disposable subscribe = dischargeViewModel.getDischargeSummaries(str, parseInt, hHSharedResults != null ? hHSharedResults.getOffset() : 0, this.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SummaryConsumer(this), new ThrowableConsumer(this));
        // Kept so that onDestroy can dispose it.
        this.disposables.add(subscribe);
    }

    /**
     * A failed page that is no expired session (ThrowableConsumer): the failure is reported and
     * the connectivity message shown.
     */
    final void handleError(Throwable error) {
        AppUtils.hideProgress();
        // The footer spinner is hidden so a failed follow-up page does not leave it spinning.
        this.progressBar.setVisibility(View.GONE);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, error);
        AppUtils.showDialog(this, "", ErrorMessages.format(null, null), true);
    }

    /** After a successful login (request 1001) the personal list is loaded again. */
    static final class DischargeReloadCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final DischargeListActivity activity;

        DischargeReloadCallback(DischargeListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final kotlin.Unit invoke() {
            activity.loadPage();
            // Function0 requires a return value, so Unit is returned after the reload starts.
            return kotlin.Unit.INSTANCE;
        }
    }
}
