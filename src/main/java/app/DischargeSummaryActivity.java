/*
 * Shows a paged list of discharge summaries, either for the signed-in user or for a family member
 * passed in as "Dependent", with a disclaimer row always at position 0. onCreate builds the views
 * and a scroll listener whose loadMore asks DischargeSummaryService for a page on an IO thread.
 * SummaryResultConsumer then runs on the main thread: it appends the page to the shared summaries
 * list, stores the returned offset and more-records flag in sharedResults, and refreshes
 * DischargeSummaryAdapter, which draws every row from that list. SummaryErrorConsumer handles
 * failures and may start a login screen with request 1001, which onActivityResult answers by
 * returning to the dashboard.
 */
package app;

import o.ActionNotifier;
import o.DischargeDetailsActivity;
import o.DischargeSummaryService;
import o.Navigator;
import o.ListViewEndlessScrollListener;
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
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import sg.gov.jallelin.healthhub.personalhealth.models.HHDischargeSummary;
import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;
import o.HHApplication;
import o.HHDashboardActivity;
import o.AppState;

public class DischargeSummaryActivity extends BaseActivity implements o.AuthFlow.Listener {

    /**
     * Shown only while summaries holds nothing but the disclaimer placeholder.
     */
    TextView noRecordsView;
    private ActionBar actionBar;
    private ListView listView;
    private RelativeLayout topView;
    private TextView ageView;
    private TextView displayNameView;
    private TextView nricView;
    private ImageView childImage;
    private ImageView arrowRight;
    DischargeSummaryAdapter adapter;
    HHFamilyFriend dependent;
    private HealthSummary healthSummary;
    /**
     * Shared by the adapter and SummaryResultConsumer. Index 0 always holds the null disclaimer
     * placeholder, so real entries start at index 1 and the list size is one more than the number
     * of summaries.
     */
    ArrayList<HHDischargeSummary> summaries;

    private CompositeDisposable disposables;
    private DischargeSummaryService repository;

    /**
     * Null until the first page arrives. loadMore treats that null as "fetch the first page at
     * offset 0". After that it reads the stored offset and more-records flag from here.
     */
    HHSharedResults sharedResults;
    /**
     * Number of summaries asked for in each request.
     */
    private int pageSize=10;
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discharge_summary);

        actionBar = getActionBar();
        AppUtils.setupActionBar(this, actionBar, R.drawable.actionbar_screening);

        Bundle bundle = getIntent().getExtras();
        // A missing or absent "Dependent" extra leaves dependent null, which means the user's own
        // records throughout the screen.
        if(bundle!=null) {
            dependent = bundle.getParcelable("Dependent");
        }

        this.disposables = new CompositeDisposable();
        // Every page request goes through this service, which is built from the app's shared API
        // client.
        this.repository = AppState.getApiClient().create(DischargeSummaryService.class);

        // The list is created and seeded before the adapter is attached, because getCount and
        // getView read it directly.
        summaries=new ArrayList<HHDischargeSummary>();
        // placeholder for the disclaimer row shown at position 0
        summaries.add(0,null);
        listView=(ListView)findViewById(R.id.listView_records);
        adapter = new DischargeSummaryAdapter(this);
        listView.setAdapter(adapter);
        LayoutInflater inflater=LayoutInflater.from(this);
        // Only the progress bar from the inflated footer layout is added as the list footer. It
        // stays hidden until a later page is being fetched.
        View footer = inflater.inflate(R.layout.progress_loader, null);
        progressBar=(ProgressBar)footer.findViewById(R.id.progressBar);
        listView.addFooterView(progressBar);
        progressBar.setVisibility(View.GONE);


        noRecordsView=(TextView)findViewById(R.id.textView_norecordsfound);
        noRecordsView.setTypeface(AppState.getHeadingTypeface());
        topView=(RelativeLayout)findViewById(R.id.layout_topView);
        topView.setVisibility(View.GONE);

        // The parcelled HealthSummary only supplies the action bar title, set further down.
        if(getIntent() != null && getIntent().getExtras() != null) {
            healthSummary = (HealthSummary)getIntent().getExtras().getParcelable( "HealthSummary" );
        }

        String analyticsActivityTitle = "";
        ageView=(TextView)findViewById(R.id.textView_age);
        displayNameView=(TextView)findViewById(R.id.textView_displayName);
        nricView=(TextView)findViewById(R.id.textView_nric);
        childImage=(ImageView)findViewById(R.id.imageView_childImage);
        arrowRight=(ImageView)findViewById(R.id.imageView_arrowRight);
        // With a dependent, the header shows the masked NRIC, the name and the age. Without one,
        // the header stays hidden and the analytics screen title stays empty.
        if(dependent!=null){

            analyticsActivityTitle = "MyHealth - Family & Friends\u2019 Health - View Family/Friend - Discharge Information";

            topView.setVisibility(View.VISIBLE);
            try {
                nricView.setText(AppUtils.maskString(dependent.getNRIC().toString().toUpperCase()));
                displayNameView.setText(dependent.getDisplayName().toString().toUpperCase());
                ageView.setText(dependent.getAge());

                ageView.setTypeface(AppState.getBodyTypeface());
                displayNameView.setTypeface(AppState.getHeadingTypeface());
                nricView.setTypeface(AppState.getBodyTypeface());
                arrowRight.setVisibility(View.GONE);

                // The dependent's own photo is used first. Failing that, and only when a user
                // photo is set, the profile photo is decoded from base64, and the image is set
                // only if decoding gives a non-null bitmap.
                if (dependent.getPhoto() != null && !dependent.getPhoto().equals("")) {
                    childImage.setImageBitmap(common.AppUtils.loadBitmap(this, dependent.getPhoto()));
                } else {
                    if(!AppState.getUserPhoto().equals("")){
                        Bitmap image = CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());
                        if( image != null )
                        {
                            childImage.setImageBitmap(image);
                        }
                    }
                }

            } catch (Exception ex) {
                // Any failure while filling the header, such as a null NRIC or name, is only
                // logged, and the rest of onCreate still runs.
                ex.getMessage();
                AppUtils.logError();
            }
        }

        if(healthSummary != null) {
            AppUtils.setActionBarTitle(actionBar, healthSummary.title.toUpperCase());
        }

        AppUtils.logScreenView(this, analyticsActivityTitle);
        AppUtils.setHasDecor(this);
        final DischargeSummaryActivity activity = this;
        // Paging is driven entirely by this listener: each call either sends one page request and
        // returns true, or sends nothing and returns false.
        listView.setOnScrollListener(new ListViewEndlessScrollListener() {
            @Override
            public final boolean loadMore() {

                Disposable disposable;
                // First page: nothing has loaded yet, so the offset expression always gives 0 here
                // and no footer spinner is shown.
                if(activity.sharedResults==null) {
                    // Member id 0 requests the user's own records. For a dependent,
                    // Integer.parseInt throws if the member id is not numeric.
                    disposable =  activity.repository.getDischargeSummaries(activity.dependent == null ? 0 : Integer.parseInt(activity.dependent.getMemberId()),
                    activity.sharedResults != null ? activity.sharedResults.getOffset() : 0,activity.pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SummaryResultConsumer(activity), new SummaryErrorConsumer(activity));
                    activity.disposables.add(disposable);
                    return true;
                }
                else if(activity.sharedResults!=null && Boolean.parseBoolean(activity.sharedResults.getHasMoreRecords())){

                    // The footer spinner is shown during follow-up fetches, and both consumers
                    // hide it again.
                    activity.progressBar.setVisibility(View.VISIBLE);

                    disposable = activity.repository.getDischargeSummaries(activity.dependent == null ? 0 : Integer.parseInt(activity.dependent.getMemberId()),
                    activity.sharedResults != null ? activity.sharedResults.getOffset() : 0, activity.pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SummaryResultConsumer(activity), new SummaryErrorConsumer(activity));
                    activity.disposables.add(disposable);
                    return true;
                }else{
                    // Nothing more to load, so the spinner is hidden and no request is made.
                    activity.progressBar.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the disposables cancels any page still in flight, so neither consumer touches
        // views after the activity is gone.
        this.disposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 is the login started by SummaryErrorConsumer. Whatever its resultCode, the
        // user is sent to the dashboard; CLEAR_TOP with SINGLE_TOP reuses an existing dashboard
        // and finishes the activities above it.
        if(requestCode==1001) {
            Navigator launcher = new Navigator(this);
            Intent intent=new Intent(launcher.context,HHDashboardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.context.startActivity(intent);
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAuthSuccess(String result) {

        // Navigates the same way as the 1001 result: back to a reused dashboard, with this screen
        // cleared off the stack.
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP );
        startActivity(intent);

    }

    /**
     * Renders rows from the activity's summaries list rather than from the ArrayAdapter's own item
     * storage, which stays empty.
     */
    public final class DischargeSummaryAdapter extends ArrayAdapter<String>
    {
        private int layoutRes = R.layout.item_discharge_summary_entry;

        private Context context;

        public DischargeSummaryAdapter(Context context)
        {
            super(context, R.layout.item_discharge_summary_entry);
            this.context = context;

        }

        @Override
        public final int getCount()
        {
            // Includes the disclaimer placeholder, so an empty result still gives a count of 1 and
            // the disclaimer row stays visible.
            return DischargeSummaryActivity.this.summaries.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {
            View v = convertView;
            ViewHolder viewHolder;
            String disclaimer= "";


            // A new row is inflated only when there is no recycled view. Its child views are
            // looked up once and kept in a ViewHolder stored as the row's tag.
            if (v == null)
            {
                v = ((Activity)context).getLayoutInflater().inflate(layoutRes, parent, false);


                viewHolder = new ViewHolder();
                viewHolder.titleView = (TextView) v.findViewById(R.id.textView_title);
                viewHolder.titleView.setTypeface(AppState.getBodyTypeface());
                viewHolder.venueView = (TextView) v.findViewById(R.id.textView_labelVenue);
                viewHolder.venueView.setTypeface(AppState.getBodyTypeface());
                viewHolder.dateView = (TextView) v.findViewById(R.id.textView_date);
                viewHolder.dateView.setTypeface(AppState.getHeadingTypeface());

                viewHolder.disclaimerView=(TextView) v.findViewById(R.id.textView_disclaimerHeader);
                viewHolder.disclaimerView.setTypeface(AppState.getBodyTypeface());
                viewHolder.content=v.findViewById(R.id.layout_content);
                v.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder)v.getTag();
            }


            // Row 0 shows only the disclaimer and hides the content area. The dependent decides
            // which disclaimer text is used, and Html.fromHtml renders any markup in it.
            if(position==0){

                if(DischargeSummaryActivity.this.dependent==null){
                    disclaimer=AppUtils.getStringByKey(DischargeSummaryActivity.this, "disclaimer_ff_discharge_summary");
                }else{
                    disclaimer=AppUtils.getStringByKey(DischargeSummaryActivity.this, "disclaimer_ff_discharge_details");
                }

                viewHolder.disclaimerView.setText(Html.fromHtml(disclaimer));
                viewHolder.disclaimerView.setVisibility(View.VISIBLE);
                viewHolder.content.setVisibility(View.GONE);

            }else{
                // Recycled rows may have been a disclaimer row before, so both visibilities are
                // reset on every bind.
                viewHolder.disclaimerView.setVisibility(View.GONE);
                viewHolder.content.setVisibility(View.VISIBLE);

                // Position maps directly onto the list index, because index 0 is the placeholder
                // handled above.
                HHDischargeSummary summary = summaries.get( position);

                // The date cell becomes two lines, day and short month, then the four-digit year.
                // If parsing returns null, it shows "N/A".
                Date date=AppUtils.parseDate(summary.getDisplayDate(),false);
                String formatedDate = "N/A";
                if( date != null )
                {
                    formatedDate = "".concat( DateFormat.format("dd MMM",date).toString() ).concat( "\n" ).concat( DateFormat.format( "yyyy", date).toString() ) ;
                }

                viewHolder.dateView.setText(formatedDate);
                // The title view shows the venue; the venue label is not changed here.
                viewHolder.titleView.setText( summary.getVenue() );



                // The bound summary is stored on the title view on every bind, so a recycled row
                // always opens the entry it currently shows.
                viewHolder.titleView.setTag(summary);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The click's view is the row, so its tag is the ViewHolder, and the
                        // summary comes from the title view's tag.
                        ViewHolder viewHolder = (ViewHolder)v.getTag();
                        HHDischargeSummary summary = (HHDischargeSummary)viewHolder.titleView.getTag();
                        Intent intent = new Intent(activity(), DischargeDetailsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("SelectedDischargeSummary", summary);
                        // The dependent, null for the user's own records, is passed on so the
                        // details screen shows the same person.
                        intent.putExtra("Dependent", activity().dependent);
                        activity().startActivity( intent );
                    }
                });
            }

            return v;
        }

        final DischargeSummaryActivity activity()
        {
            return DischargeSummaryActivity.this;
        }

        final class ViewHolder
        {
            TextView titleView;
            TextView venueView;
            TextView dateView;

            TextView disclaimerView;
            View content;


        }
    }

    /**
     * Appends one page of discharge summaries after the disclaimer row and keeps the offset and
     * more-records flag the next page request reads.
     */
    static final class SummaryResultConsumer implements Consumer<GetDischargeSummaryResponse> {
        private final DischargeSummaryActivity activity;

        SummaryResultConsumer(DischargeSummaryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetDischargeSummaryResponse response) {
            // Both the global progress indicator and the footer spinner are hidden before the page
            // is handled.
            o.AppUtils.hideProgress();
            activity.progressBar.setVisibility(View.GONE);
            HHSharedResults page = new HHSharedResults();
            // A null offset from the response is stored as 0, and the more-records flag is kept as
            // text for loadMore to parse.
            page.setOffset(response.getOffset() == null ? 0 : response.getOffset());
            page.setHasMoreRecords(String.valueOf(response.getHasMoreRecords()));
            if (response.getDischargeSummaries() != null) {
                for (GetDischargeSummaryResponse.DischargeSummary item : response.getDischargeSummaries()) {
                    HHDischargeSummary summary = new HHDischargeSummary();
                    summary.setItemId(item.getItemId());
                    summary.setDisplayDate(item.getDisplayDate());
                    // Null venues become empty strings, so the title view never receives null.
                    summary.setVenue(item.getVenue() == null ? "" : item.getVenue());
                    activity.summaries.add(summary);
                }
            }
            // sharedResults is replaced only after the items are appended, so it always describes
            // the latest page.
            activity.sharedResults = page;
            // Row 0 is the disclaimer, so one row means no summaries.
            activity.noRecordsView.setVisibility(activity.summaries.size() > 1 ? View.GONE : View.VISIBLE);
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed page: an expired session asks for login again (request 1001), any other failure is
     * reported and shown.
     */
    static final class SummaryErrorConsumer implements Consumer<Throwable> {
        private final DischargeSummaryActivity activity;

        SummaryErrorConsumer(DischargeSummaryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            // Both spinners are hidden first, so a failed page never leaves a loading indicator
            // showing.
            o.AppUtils.hideProgress();
            activity.progressBar.setVisibility(View.GONE);
            // When this check on the error is true, the login screen is started for request 1001
            // and no error dialog is shown.
            if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                activity.startActivityForResult(new Intent(activity, o.SingpassLoginActivity.class), 1001);
                return;
            }
            // For any other error, the error is passed to this reporter, and then a generic error
            // dialog is shown.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
