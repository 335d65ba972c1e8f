/*
 * Shows a grid of vital-sign cards for the user, or for a family member or friend passed in the
 * launching intent, along with a disclaimer and an error list. onCreate reads the record list and
 * flags from the intent extras and wires both adapters. It then fills the grid with three
 * placeholder cards, fetches data for a dependent, or shows the passed records unchanged. A fetch
 * requests a token, flat-maps it through VitalsSummaryRequest on the IO scheduler and delivers the
 * result to VitalsSummaryHandler or VitalsSummaryErrorHandler on the main thread; each
 * subscription goes into a CompositeDisposable that onDestroy clears. A local broadcast repeats
 * the fetch, and cards open the history or add screens through intents that carry the record type
 * and description.
 */
package app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import o.ActionNotifier;
import o.HHApplication;
import o.HHDashboardActivity;
import o.Navigator;
import o.VitalsHistoryActivity;
import o.AppGlobals;

public class VitalsActivity extends BaseActivity
        implements ActionNotifier.ActionListener {

    /**
     * Grid adapter; created in onCreate and needed by addPlaceholderVitals to refresh the grid.
     */
    VitalsAdapter vitalsAdapter;
    /**
     * Records behind the grid, in display order; replaced by the intent's "Vital_list" extra when
     * extras exist, or by three placeholders when noRecords is set.
     */
    ArrayList<HHVitals> vitals;
    ArrayList<ErrorMessage> errorMessages;
    /**
     * From the "IS_EMPTY" extra; when true every card is drawn as an empty placeholder showing
     * emptyMessage.
     */
    boolean noRecords;
    /**
     * Status text on placeholder cards; onCreate sets it to "Records not available" before any
     * placeholder is drawn.
     */
    String emptyMessage = "";
    View recordsLayout;

    private ExpandableHeightGridView vitalsGrid;

    View vitalsBorder;
    TextView headerView, disclaimerView;

    private sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService vitalsSource;
    /**
     * Created in onCreate and created again by the refresh receiver when the field is null.
     */
    o.VitalsSummaryService observer;
    /**
     * Holds every fetch subscription so onDestroy can dispose of them together.
     */
    private CompositeDisposable disposables;
    ScrollView container;

    // For Family & Friends
    private View topView;
    private ImageView childImage;
    private TextView displayNameView, nricView, ageView;
    /**
     * From the "IS_FF" extra; hides add buttons, shows the dependent header and sends history taps
     * to the other history screen with the dependent attached.
     */
    boolean isFamilyFriend;
    HHFamilyFriend dependent;

    // Error messages
    private ListView errorList;


    // Reloads the vitals when a refresh broadcast arrives

    private BroadcastReceiver refreshReceiver;
    {
        // The instance initializer runs before any constructor body, so the receiver already
        // exists when onCreate registers it; it captures this activity and uses vitalsSource,
        // disposables and the three views that onCreate assigns.
        final VitalsActivity activity = this;
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {

                // Rebuilds the service from the shared API client only when the field is null.
                if (activity.observer == null)
                    activity.observer = HHApplication.getApiClient().create(o.VitalsSummaryService.class);

                // Populate Vitals
                activity.vitalsBorder.setVisibility(View.GONE);
                activity.disclaimerView.setVisibility(View.GONE);
                activity.headerView.setVisibility(View.GONE);

                // Same chain as onCreate's dependent fetch, but without showing progress: the
                // token stream is flat-mapped through VitalsSummaryRequest, and the result or the
                // error reaches its handler on the main thread.
                Disposable disposable = activity.vitalsSource.getLowRiskToken()
                        .flatMap(new VitalsSummaryRequest(activity))
                        .subscribeOn(Schedulers.io()) // Subscribe to the source of the data on the IO thread.
                        .observeOn(AndroidSchedulers.mainThread()) // Perform actions that interact with the UI on the main thread.
                        .subscribe(new VitalsSummaryHandler(activity), new VitalsSummaryErrorHandler(activity));

                // Tracked so onDestroy can dispose of it and stop callbacks into a destroyed
                // activity.
                activity.disposables.add(disposable);
            }
        };
    }

    // Error message list adapter


	public final class ErrorAdapter extends ArrayAdapter<String> {

        private Context context;
		private VitalsActivity activity;

		/**
		 * Passes resource 0 because getView inflates its own layout; rows come from the activity's
		 * errorMessages rather than from ArrayAdapter's own list.
		 */
		public ErrorAdapter(Context context) {
			super(context, 0);
			activity = VitalsActivity.this;
			this.context = context;
		}

		/**
		 * Caches a row's two text views in its tag so recycled rows skip findViewById.
		 */
		final class ErrorViewHolder {
			TextView titleView, messageView;
		}

		@Override
		public final int getCount() {
			// The count follows the activity's errorMessages, so changes to that list show up once
			// the adapter is notified.
			return activity.errorMessages.size();
		}

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            int layout = R.layout.item_vitals_error;
            ErrorViewHolder holder;
            // A null convertView means a new row: inflate it, look up and style the text views
            // once, and store the holder as the tag; otherwise the recycled row's holder is reused
            // and only the texts change.
            if (row == null) {
                row = ((Activity) context).getLayoutInflater().inflate(layout, parent, false);
                holder = new ErrorViewHolder();

                holder.titleView = (TextView)row.findViewById(R.id.textview_title);
                holder.titleView.setTypeface(AppGlobals.getHeadingTypeface());
                holder.messageView = (TextView)row.findViewById(R.id.textview_msg);
                holder.messageView.setTypeface(AppGlobals.getBodyTypeface());
                row.setTag(holder);
            } else {
                holder = (ErrorViewHolder)row.getTag();
            }
            ErrorMessage message = activity.errorMessages.get(position);
            holder.titleView.setText(message.title);
            holder.messageView.setText(message.message);

            return row;
        }
    }

	/**
	 * One error row: the title and message text that ErrorAdapter shows.
	 */
	final class ErrorMessage {
        String message, title;
	}

    /**
     * Grid of vitals cards. Each card's add button opens the add screen (o.RouteDatabase) through onClick.
     * Tapping a card with a visible arrow opens that record's history.
     */
    public final class VitalsAdapter extends BaseAdapter implements View.OnClickListener {

        private Context context;

        public VitalsAdapter(Context context) {
            this.context = context;
        }

        /**
         * Views of one card; stored as the row's tag so the row click listener can find the arrow
         * and the record.
         */
        final class VitalsViewHolder {
            TextView typeView, statusView, valueView, dateView;
            Button addButton;
            ImageView arrowView;
        }

        /**
         * Lets the anonymous row listener reach the enclosing activity.
         */
        final VitalsActivity getOuter() {
            return VitalsActivity.this;
        }

        @Override
        public final long getItemId(int position) {
            // Cards are built straight from vitals by position, so item ids are all 0 and getItem
            // returns null.
            return 0;
        }

        @Override
        public final int getCount() {
            return VitalsActivity.this.vitals.size();
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row and holder on every call, ignoring convertView, so each card's
            // views, tags and listeners start from the layout defaults.
            View row = ((Activity) context).getLayoutInflater().inflate(R.layout.item_vitals, parent, false);
            VitalsViewHolder holder = new VitalsViewHolder();

            holder.statusView = (TextView)row.findViewById(R.id.textView_status);
            holder.statusView.setTypeface(AppGlobals.getStatusTypeface());

            holder.typeView = (TextView)row.findViewById(R.id.textView_type);
            holder.typeView.setTypeface(AppGlobals.getLabelTypeface());

            holder.valueView = (TextView)row.findViewById(R.id.textView_value);
            holder.valueView.setTypeface(AppGlobals.getHeadingTypeface());

            holder.dateView = (TextView)row.findViewById(R.id.textView_date);
            holder.dateView.setTypeface(AppGlobals.getBodyTypeface());

            holder.addButton = (Button)row.findViewById(R.id.add_vitals);
            row.findViewById(R.id.view_blue);
            row.findViewById(R.id.layout_data);

            holder.arrowView = (ImageView)row.findViewById(R.id.imageView_arrowRight);
            row.setTag(holder);

            HHVitals vital = vitals.get(position);
            // Placeholder card: only the record type is known, so everything except the type label
            // and the emptyMessage status is hidden, and the card gets no add button, no history
            // arrow and no row listener.
            if (noRecords) {
                holder.statusView.setText(emptyMessage);
                holder.dateView.setVisibility(View.INVISIBLE);
                holder.valueView.setVisibility(View.INVISIBLE);
                holder.addButton.setVisibility(View.GONE);
                holder.arrowView.setVisibility(View.GONE);

                // Maps the three known type codes, ignoring case, to full names; for example a
                // placeholder of type "BG" gets "Blood Glucose" and its label reads "BLOOD
                // GLUCOSE". Any other type keeps its own description.
                if (vital.getRecordType().equalsIgnoreCase("BMI"))
                    vital.setRecordDescription("Body Mass Index");
                else if (vital.getRecordType().equalsIgnoreCase("BG"))
                    vital.setRecordDescription("Blood Glucose");
                else if (vital.getRecordType().equalsIgnoreCase("BP"))
                    vital.setRecordDescription("Blood Pressure");

                // A null description or the literal string "null" counts as missing and gives an
                // empty label.
                holder.typeView.setText(vital.getRecordDescription() != null
                        && !vital.getRecordDescription().equalsIgnoreCase("null")
                        ? vital.getRecordDescription().toUpperCase() : "");
            } else {

                // Here a type code replaces the description only when the record already carries a
                // usable one; a record without a description keeps an empty label and an empty
                // add-button text.
                if (vital.getRecordDescription() != null
                        && !vital.getRecordDescription().equalsIgnoreCase("null")) {
                    if (vital.getRecordType().equalsIgnoreCase("BMI"))
                        vital.setRecordDescription("Body Mass Index");
                    else if (vital.getRecordType().equalsIgnoreCase("BG"))
                        vital.setRecordDescription("Blood Glucose");
                    else if (vital.getRecordType().equalsIgnoreCase("BP"))
                        vital.setRecordDescription("Blood Pressure");
                }

                // Status is the assessment in upper case, or empty when it is null or the string
                // "null".
                holder.statusView.setText(vital.getVitalAssessment() != null
                        && !vital.getVitalAssessment().equalsIgnoreCase("null")
                        ? vital.getVitalAssessment().toUpperCase() : "");
                holder.typeView.setText(vital.getRecordDescription() != null
                        && !vital.getRecordDescription().equalsIgnoreCase("null")
                        ? vital.getRecordDescription().toUpperCase() : "");

                holder.addButton.setText(vital.getRecordDescription() != null
                        && !vital.getRecordDescription().equalsIgnoreCase("null")
                        ? "ADD " + vital.getRecordDescription().toUpperCase() : "");
                // The record rides on the button tag for onClick, which reads its type and
                // description.
                holder.addButton.setTag(vital);

                // For a family member or friend the add button is hidden, so onClick is reached
                // only for the user's own records.
                if (isFamilyFriend) {
                    holder.addButton.setVisibility(View.GONE);
                }

                holder.addButton.setTypeface(AppGlobals.getHeadingTypeface());
                holder.addButton.setOnClickListener(this);

                // A date that AppUtils.parseDate cannot turn into a Date gives "Last updated: N/A"
                // and shows "Records not available" instead of the result; a parsed date is shown
                // as day, short month name and four-digit year.
                Date date = AppUtils.parseDate(vital.getLastUpdatedOn(), false);
                String dateString = "Last updated: "
                        + (date != null ? DateFormat.format("dd MMM yyyy", date).toString() : "N/A");

                holder.valueView.setText(date == null ? "Records not available"
                        : vital.getVitalResult());
                holder.dateView.setText(dateString);

                // Hides the status only for a null or empty assessment; the string "null" leaves
                // an empty but visible status view.
                if (vital.getVitalAssessment() == null
                        || vital.getVitalAssessment().isEmpty())
                    holder.statusView.setVisibility(View.GONE);

                // "N/A" in the date text marks an unparsed date: the arrow becomes invisible and
                // the row listener does nothing. Only a card with a date gets its record on the
                // date view's tag, where the listener reads it.
                if (dateString.contains("N/A")) {
                    holder.arrowView.setVisibility(View.INVISIBLE);
                }
                else {
                    holder.arrowView.setVisibility(View.VISIBLE);
                    holder.dateView.setTag(vital);
                }

                VitalsAdapter adapter = this;

                // Registered only for non-placeholder cards; the row is the click target, so
                // v.getTag() is this card's holder.
                row.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View v) {
                        VitalsViewHolder holder = (VitalsViewHolder)v.getTag();
                        // A visible arrow guarantees that the date view's tag holds the record.
                        if (holder.arrowView.getVisibility() == View.VISIBLE) {
                            // Own records open app.VitalsHistoryActivity; a dependent's records
                            // open the imported VitalsHistoryActivity with the dependent added as
                            // the "Dependent" extra. Both intents carry the type and description
                            // and turn off the transition animation.
                            if (!adapter.getOuter().isFamilyFriend) {
                                Intent intent = new Intent(adapter.getOuter(), app.VitalsHistoryActivity.class);
                                HHVitals record = (HHVitals)holder.dateView.getTag();
                                intent.putExtra("EXTRA_RECORD_TYPE", record.getRecordType());
                                intent.putExtra("EXTRA_RECORD_DESCRIPTION", record.getRecordDescription());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                adapter.getOuter().startActivity(intent);
                            } else {
                                Intent intent = new Intent(adapter.getOuter(), VitalsHistoryActivity.class);
                                HHVitals record = (HHVitals)holder.dateView.getTag();
                                intent.putExtra("EXTRA_RECORD_TYPE", record.getRecordType());
                                intent.putExtra("EXTRA_RECORD_DESCRIPTION", record.getRecordDescription());
                                intent.putExtra("Dependent", adapter.getOuter().dependent);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                adapter.getOuter().startActivity(intent);
                            }
                        }
                    }
                });
            }

            return row;
        }

        @Override
        public final void onClick(View v) {
            // The tag is the HHVitals set in getView; opens o.RouteDatabase with the record's type
            // and description in a Bundle, under the same keys the history screen uses.
            HHVitals vital = (HHVitals) v.getTag();
            Intent intent = new Intent(VitalsActivity.this, o.RouteDatabase.class);
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_RECORD_TYPE", vital.getRecordType());
            bundle.putString("EXTRA_RECORD_DESCRIPTION", vital.getRecordDescription());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that onCreate registered and disposes of pending fetches, so no
        // broadcast or result reaches this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        disposables.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All setup runs in one try; any exception skips the rest of the setup and only dismisses
        // a progress dialog.
        try {
            super.onCreate(savedInstanceState);

            // Registered before the layout exists; the receiver uses views and services that are
            // assigned further down.
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    refreshReceiver,
                    new IntentFilter("sg.gov.hh.vitals.refresh.broadcast"));

            setContentView(R.layout.activity_vitals);

            AppUtils.setupActionBar(this,
                    getActionBar(),
                    R.drawable.actionbar_personalhealth,
                    "Vitals (daily manual entry)".toUpperCase());

            // Empty default for when the intent has no extras; with extras the list becomes
            // whatever "Vital_list" holds.
            vitals = new ArrayList<>();
            Bundle extras = getIntent().getExtras();

            if (extras != null) {

                vitals = extras.getParcelableArrayList(
                        "Vital_list");
                isFamilyFriend = extras.getBoolean("IS_FF");
                // "IS_FF" and "IS_EMPTY" default to false, so a missing flag means the user's own
                // records, with data.
                noRecords = extras.getBoolean("IS_EMPTY", false);
                dependent = extras.getParcelable("Dependent");
            }

            vitalsGrid = findViewById(R.id.gridView_familyHealth);
            disposables = new CompositeDisposable();
            // Both services come from the same shared API client; vitalsSource makes the token
            // request that starts every fetch.
            vitalsSource = HHApplication.getApiClient().create(sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService.class);
            observer = HHApplication.getApiClient().create(o.VitalsSummaryService.class);

            errorMessages = new ArrayList<>();

            headerView = findViewById(R.id.textView_header);
            container = findViewById(R.id.container);
            disclaimerView = findViewById(R.id.textview_vitalsdisclaimer);
            disclaimerView.setTypeface(AppGlobals.getBodyTypeface());

            // Initialize View objects for Child Particulars to be shown for family & friends
            topView = findViewById(R.id.layout_topView);
            childImage = topView.findViewById(R.id.imageView_childImage);
            displayNameView = topView.findViewById(R.id.textView_displayName);
            nricView = topView.findViewById(R.id.textView_nric);
            ageView = topView.findViewById(R.id.textView_age);

            // Dependent header: the formatted upper-case NRIC, the upper-case display name, the
            // age, their fonts and the family disclaimer.
            if( isFamilyFriend ) {
                try {
                    String nric = dependent.getNRIC().toString().toUpperCase();
                    nric = AppUtils.formatNric(nric);
                    nricView.setText(nric);

                    // Set disclaimer for Family & friends
                    String disclaimerMessage = AppUtils.getContentText(this, "ff_vitals_disclaimer_text");
                    disclaimerView.setText(Html.fromHtml(disclaimerMessage));
                    displayNameView.setText(dependent.getDisplayName().toString().toUpperCase());
                    ageView.setText(dependent.getAge());
                    ageView.setTypeface(AppGlobals.getBodyTypeface());
                    displayNameView.setTypeface(AppGlobals.getNameTypeface());
                    nricView.setTypeface(AppGlobals.getBodyTypeface());
                    // Uses the dependent's own photo when it is non-empty. Otherwise, when
                    // AppGlobals.getDefaultImage() is non-empty, it shows a bitmap decoded from
                    // the base64 at HHApplication.getProfilePhotoPath(). If neither applies, the
                    // image view keeps its layout image.
                    if (!dependent.getPhoto().equals("")) {
                        childImage.setImageBitmap(
                                common.AppUtils.loadBitmap(this, dependent.getPhoto()));}
                    else if (!AppGlobals.getDefaultImage().equals("")) {
                        childImage.setImageBitmap(
                                CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
                    }
                } catch (Exception e) {
                    // A failure while filling the dependent header is caught here, so the rest of
                    // onCreate still runs.
                    e.getMessage();
                    AppUtils.dismissProgress();
                }

                AppUtils.trackScreen(this,
                        "MyHealth - Family & Friends’ Health - View Family/Friend - My Vitals");
            } else {
                // Own records: the personal disclaimer is shown and the dependent header is
                // hidden.
                disclaimerView.setText(Html.fromHtml(
                        AppUtils.getContentText(this, "disclaimer_ph_myvitals")));
                topView.setVisibility(View.GONE);
                AppUtils.trackScreen(this, "MyHealth - Personal Health");
            }

            headerView.setTypeface(AppGlobals.getHeadingTypeface());

            vitalsBorder = findViewById(R.id.view_vitalsBorder);

            // Error Messages View
            findViewById(R.id.layout_norecords);
            errorList = (ListView)findViewById(R.id.listview_errormsgs);
            ErrorAdapter errorAdapter = new ErrorAdapter(this);
            errorList.setAdapter(errorAdapter);

            // The adapter must be attached before addPlaceholderVitals below, which notifies it.
            vitalsAdapter = new VitalsAdapter(this);
            vitalsGrid.setAdapter(vitalsAdapter);
            vitalsGrid.setExpanded(true);

            // Set before placeholders are drawn, since their status text reads it.
            emptyMessage = "Records not available";

            // Three outcomes: placeholders when the intent says there are no records; a fresh
            // fetch for a dependent, with header, border and disclaimer hidden and progress shown;
            // otherwise the records from the intent shown as passed.
            if( noRecords ) {
                addPlaceholderVitals();
            }
            else if (isFamilyFriend) {
                vitalsBorder.setVisibility(View.GONE);
                disclaimerView.setVisibility(View.GONE);
                headerView.setVisibility(View.GONE);
                AppUtils.showProgress(this);

                Disposable disposable = vitalsSource.getLowRiskToken() // 1. Get some stream of data.
                        .flatMap(new VitalsSummaryRequest(this)) // 2. Map the stream to another request.
                        .subscribeOn(Schedulers.io()) // 3. Subscribe to the source of the data on the IO thread.
                        .observeOn(AndroidSchedulers.mainThread()) // 4. Perform actions that interact with the UI on the main thread.
                        .subscribe(new VitalsSummaryHandler(this), new VitalsSummaryErrorHandler(this)); // 5. Subscribe and receive the data in onNext, or an error in onError.

                disposables.add(disposable);
            }

            // Tracked on every path that gets this far, in addition to the branch-specific screen
            // tracked above.
            AppUtils.trackScreen(this, "Pesonal Health - My Vitals");
        } catch(Exception e) {
            e.getMessage();
            AppUtils.dismissProgress();
        }
    }

    /**
     * Replaces the list with three type-only records, BP, BG and BMI in that order; getView's
     * placeholder branch derives their labels from these codes. Needs vitals and vitalsAdapter to
     * be set.
     */
    private void addPlaceholderVitals() {
        HHVitals vital;
        vitals.clear();
        ArrayList<String> recordTypes = new ArrayList<>();
        recordTypes.add("BP");
        recordTypes.add("BG");
        recordTypes.add("BMI");
        for (String r : recordTypes) {
            vital = new HHVitals();
            vital.setRecordType(r);
            vitals.add(vital);
        }
        vitalsAdapter.notifyDataSetChanged();
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode,
	                                      Intent data) {
		try {
            // Request code 1001 returns the user to the dashboard: CLEAR_TOP with SINGLE_TOP
            // reuses a dashboard already on the back stack and finishes the activities above it.
            // Any other code goes to the superclass.
            if (requestCode == 1001) {
                Navigator navigator = new Navigator(this);
                Intent intent = new Intent(navigator.context, HHDashboardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                navigator.context.startActivity(intent);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Exceptions here go, with this activity, to that handler instead of propagating.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
	}

    @Override
    public final void onAction(String userName) {
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
