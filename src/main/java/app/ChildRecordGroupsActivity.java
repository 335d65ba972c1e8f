/*
 * Shows one child's profile header and a list of notice and reminder groups fetched for that
 * child, and opens a group's items when a row is tapped. onCreate reads the child and the title
 * source from the launching intent's extras, fills the header, then requests the groups on an IO
 * thread. The loaded consumer rebuilds the shared groups and records lists on the main thread and
 * refreshes the adapter, which shows one header row per entry in records. Requests are held in a
 * CompositeDisposable that onDestroy clears. An error that leads to login comes back through
 * onActivityResult with request 1001, which returns to the dashboard.
 */
package app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import o.ChildHealthService;
import o.ChildInfo;
import o.HHApplication;
import o.Navigator;
import o.RecordGroup;
import o.RecordItem;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetNotificationAndRemindersResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.NotificationReminderLetter;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.NotificationReminderLetterGroup;
import o.HHDashboardActivity;
import o.Utils;
import o.AppGlobals;

public class ChildRecordGroupsActivity extends BaseActivity implements o.ActionNotifier.ActionListener {
    private ImageView arrowView;
    private TextView ageView;
    private ImageView childImageView;
    private TextView displayNameView;
    private ListView listView;
    private TextView nricView;
    /**
     * Groups from the last successful load, each holding its own items; null until a load
     * succeeds, and searched by title when a row is tapped.
     */
    List<RecordGroup> groups;
    /**
     * One header item per group, in the same order as groups; the adapter's rows come only from
     * this list, and the loaded consumer changes it on the main thread.
     */
    ArrayList<RecordItem> records;
    ChildInfo childInfo;
    HealthSummary healthSummary;
    ActionBar actionBar;
    TextView noRecordsView;
    RecordsAdapter recordsAdapter;
    private ChildHealthService apiService;
    private CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_record_groups);
        actionBar = getActionBar();
        Utils.setupActionBar(this, actionBar, R.drawable.actionbar_familyhealth);

        // Created before the adapter, so getCount returns zero until data arrives.
        records = new ArrayList();
        disposables = new CompositeDisposable();
        // Service built from the shared API client; its getRecordGroups call drives the load at
        // the end of onCreate.
        apiService = AppGlobals.getApiClient().create(ChildHealthService.class);

        listView = (ListView)findViewById(R.id.listView_records);
        recordsAdapter = new RecordsAdapter(this);
        listView.setAdapter(recordsAdapter);

        noRecordsView = (TextView)findViewById(R.id.textView_norecordsfound);
        ageView = (TextView)findViewById(R.id.textView_age);
        displayNameView = (TextView)findViewById(R.id.textView_displayName);
        nricView = (TextView)findViewById(R.id.textView_nric);
        childImageView = (ImageView)findViewById(R.id.imageView_childImage);
        arrowView = (ImageView)findViewById(R.id.imageView_arrowRight);

        TextView disclaimerView = (TextView)findViewById(R.id.textView_disclaimer);
        disclaimerView.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("ChildInfo")) {
                childInfo = (ChildInfo) bundle.getParcelable("ChildInfo");
            }

            // The local shadows the field so the header code below reads the value just taken from
            // the extras.
            ChildInfo childInfo = this.childInfo;

            // Any exception while filling the header is caught and logged, so the title step below
            // still runs.
            try {
                nricView.setText(Utils.formatNric(childInfo.nric.toString().toUpperCase()));
                displayNameView.setText(childInfo.name.toString().toUpperCase());

                String age = childInfo.dateOfBirth;

                // The stored birth date string is parsed and turned into a readable age for the
                // header.
                ageView.setText(CommonUtils.describeAge(CommonUtils.parseDate(age, false)));

                ageView.setTypeface(AppGlobals.getDetailTypeface());
                displayNameView.setTypeface(AppGlobals.getNameTypeface());
                nricView.setTypeface(AppGlobals.getDetailTypeface());
                arrowView.setVisibility(View.GONE);

                // A stored photo path wins; with an empty path the default photo is used only when
                // one is set, otherwise the image view keeps what the layout gives it.
                if (!childInfo.photoPath.equals("")) {
                    childImageView.setImageBitmap(common.AppUtils.loadBitmap((Context)this, childInfo.photoPath));
                }
                else {
                    if (!AppGlobals.getDefaultPhoto().equals("")) {
                        childImageView.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
                    }
                }
            }
            catch (Exception e) {
                e.getMessage();
                Utils.logError();
            }

            try {
                String title = "";

                // A HealthSummary extra takes precedence and supplies the title; only without it
                // does a plain Title extra apply, and with neither the title stays the empty
                // string.
                if (bundle.containsKey("HealthSummary")) {
                    healthSummary = (HealthSummary) bundle.getParcelable("HealthSummary");
                }

                if (healthSummary != null) {
                    title = healthSummary.title;
                }
                else {
                    if (bundle.containsKey("Title")) {
                        title = bundle.getString("Title");
                    }
                }

                Utils.setActionBarTitle(actionBar, title);
            }
            catch (Exception e) {
                e.getMessage();
                Utils.logError();
            }
        }

        // A non-numeric childId makes Integer.parseInt throw before subscribing; the catch logs it
        // and no request starts.
        try {
            Utils.showLoading(this);

            // The call runs on the IO scheduler and both consumers run on the main thread, so they
            // can touch views and the adapter's list directly.
            Disposable subscribe = apiService.getRecordGroups(Integer.parseInt(childInfo.childId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordGroupsLoadedConsumer(this), new RecordGroupsErrorConsumer(this));

            // Kept so onDestroy can cancel a request still in flight.
            disposables.add(subscribe);
        }
        catch (Exception e) {
            e.getMessage();
            Utils.logError();
        }

        Utils.trackScreen(this, "MyHealth - Children's Health - Child - Notices/Reminders");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code the error consumer uses when it opens the login screen;
        // whatever the result code, the user is sent back to the dashboard.
        if (requestCode == 1001) {
            Navigator holder = new Navigator(this);
            Intent intent = new Intent(holder.context, HHDashboardActivity.class);

            // CLEAR_TOP with SINGLE_TOP reuses an existing dashboard instance and closes the
            // activities above it instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            holder.context.startActivity(intent);
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAction(String str) {
        // Any action from the notifier, whatever its string, leads to the dashboard in the same
        // way as a return from login.
        Intent intent = new Intent(this, HHDashboardActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super so the custom animation replaces the default back transition.
        overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes pending subscriptions, so neither consumer touches this activity after
        // it is destroyed.
        this.disposables.clear();
        super.onDestroy();
    }

    /**
     * Adapter for the header rows; it ignores ArrayAdapter's own storage and reads the outer
     * records list, so getCount and getView stay in step with that list.
     */
    public final class RecordsAdapter extends ArrayAdapter<String> {
        private Context context;

        private int layoutResId = R.layout.row_child_record_group;

        public RecordsAdapter(Context context) {
            super(context, R.layout.row_child_record_group);

            this.context = context;
        }

        @Override
        public final int getCount() {
            return records.size();
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;

            if (view == null)
            {
                LayoutInflater layoutInflater = ((Activity)context).getLayoutInflater();
                view = layoutInflater.inflate(layoutResId, viewGroup, false);

                viewHolder = new ViewHolder();
                viewHolder.headerButton = (Button)view.findViewById(R.id.button_header);
                viewHolder.headerButton.setTypeface(AppGlobals.getButtonTypeface());

                view.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder)view.getTag();
            }

            RecordItem record = records.get(i);

            viewHolder.headerButton.setText(record.title);
            // The item is stored on the button so the click handler can recover which row was
            // tapped even from a recycled view.
            viewHolder.headerButton.setTag(records.get(i));

            view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Here view is the row itself, so its tag is the ViewHolder set when the
                        // row was inflated.
                        ViewHolder viewHolder = (ViewHolder)view.getTag();
                        RecordItem record = (RecordItem)viewHolder.headerButton.getTag();

                        Intent intent = new Intent(getOuter(), ChildRecordsActivity.class);

                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                        intent.putExtra("ChildInfo", getOuter().childInfo);

                        // Forwards the same title source the activity was launched with, or the
                        // current action bar title when there was no summary.
                        if (getOuter().healthSummary != null) {
                            intent.putExtra("HealthSummary", getOuter().healthSummary);
                        }
                        else {
                            intent.putExtra("Title", Utils.getActionBarTitle(getOuter().actionBar));
                        }

                        ArrayList records = new ArrayList();

                        // Copy the records of the group whose title matches the tapped header
                        for (int i = 0; i < getOuter().groups.size(); ++i) {
                            // Headers are built from group titles, so the first group with an
                            // equal title is used; two groups sharing a title both resolve to the
                            // first.
                            if (getOuter().groups.get(i).title.equals(record.title)) {
                                List<RecordItem> listResults = getOuter().groups.get(i).records;

                                for (int j = 0; j < listResults.size(); ++j) {
                                    // Each item is copied field by field into a new RecordItem
                                    // before it goes into the intent.
                                    RecordItem listResult = new RecordItem();

                                    listResult.title = listResults.get(j).title;
                                    listResult.description = listResults.get(j).description;
                                    listResult.startDate = listResults.get(j).startDate;
                                    listResult.status = listResults.get(j).status;
                                    listResult.remarks = listResults.get(j).remarks;
                                    listResult.type = listResults.get(j).type;
                                    listResult.location = listResults.get(j).location;

                                    records.add(listResult);
                                }

                                // Stops at the first match; when no title matches, an empty list
                                // is sent.
                                break;
                            }
                        }

                        intent.putExtra("RecordsListing", records);

                        getOuter().startActivity(intent);
                    }
                }
            );

            return view;
        }

        final class ViewHolder {
            Button headerButton;
        }

        /**
         * Gives the anonymous listener a handle on the activity, since inside the listener this
         * refers to the listener.
         */
        final ChildRecordGroupsActivity getOuter() {
            return ChildRecordGroupsActivity.this;
        }
    }

    /**
     * Lists each letter group as a header row (its class type as title) and keeps its letters as
     * the group's records; with no group the no-records text shows. A reply without status "S"
     * shows its message.
     */
    static final class RecordGroupsLoadedConsumer implements io.reactivex.functions.Consumer<GetNotificationAndRemindersResponse> {
        private final ChildRecordGroupsActivity activity;

        RecordGroupsLoadedConsumer(ChildRecordGroupsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetNotificationAndRemindersResponse response) {
            // Hidden first, so the loading indicator goes away whether the reply succeeds or
            // fails.
            o.AppUtils.hideProgress();
            // The handler passes the parsed reply to the first lambda on success and the failure's
            // code and message to the second otherwise.
            o.ResponseHandler.INSTANCE.handle(response, loaded -> {
                // Both lists are rebuilt on each load, so a repeated load replaces the rows rather
                // than appending to them.
                activity.groups = new ArrayList<>();
                activity.records.clear();
                if (loaded.letterGroups != null) {
                    for (NotificationReminderLetterGroup letterGroup : loaded.letterGroups) {
                        RecordGroup group = new RecordGroup();
                        group.title = letterGroup.getClassType();
                        group.records = new ArrayList<>();
                        // A group with null letters still gets a header row and an empty records
                        // list.
                        if (letterGroup.getLetters() != null) {
                            for (NotificationReminderLetter letter : letterGroup.getLetters()) {
                                RecordItem record = new RecordItem();
                                record.title = letter.letterName;
                                record.startDate = letter.recordDate;
                                record.type = letter.letterType;
                                record.status = letter.recordType;
                                record.description = letter.educationLevel;
                                record.location = letter.venue;
                                group.records.add(record);
                            }
                        }
                        activity.groups.add(group);
                        RecordItem header = new RecordItem();
                        header.title = group.title;
                        // The header carries only the title; for example two letter groups give
                        // two rows, and tapping the second copies that group's letters into the
                        // next screen.
                        activity.records.add(header);
                    }
                }
                // Visibility is recomputed on every load, so the no-records text hides again once
                // groups arrive.
                activity.noRecordsView.setVisibility(activity.records.isEmpty() ? View.VISIBLE : View.GONE);
                activity.recordsAdapter.notifyDataSetChanged();
            }, failed -> o.AppUtils.showDialog(activity, "", o.ErrorMessages.format(failed.code, failed.message), true));
        }
    }

    /**
     * A failed request: an expired session asks for login again (request 1001), any other failure
     * is reported and shown.
     */
    static final class RecordGroupsErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final ChildRecordGroupsActivity activity;

        RecordGroupsErrorConsumer(ChildRecordGroupsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            // Hidden before branching, so neither the login path nor the dialog path leaves the
            // indicator on screen.
            o.AppUtils.hideProgress();
            if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                // The result comes back to onActivityResult with this code, which then opens the
                // dashboard.
                activity.startActivityForResult(new Intent(activity, o.SingpassLoginActivity.class), 1001);
                return;
            }
            // Otherwise the error is handed on together with the activity before the generic
            // message is shown.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
