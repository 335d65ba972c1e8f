/*
 * Shows a list of personal health record categories. It fetches each category in the background,
 * turns each result into a group header plus a summary row, and gathers failures into one error
 * row at the end. Requests run through RxJava on the io scheduler and report back on the main
 * thread. Callbacks such as RecordLoadCallback then call addRow, addCategory and
 * updateLoadingState. Each finished category raises loadedCount, and when that equals the size of
 * categories the loading layout is hidden. ItemAdapter draws straight from the shared rows,
 * summaryItems and vitalsList, and opens a detail screen when a row with a visible arrow is
 * tapped. Lists, disposables, the repository and views are set up in onCreateView, so the other
 * methods depend on it having run.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import app.BaseFragment;
import app.HealthSummary;
import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

public class PersonalHealthFragment extends BaseFragment implements DataRefreshNotifier.Listener {

    private TextView nricView;
    ScrollView container;
    private TextView loadingText;
    private ProgressBar progressBar;
    View loadingLayout;
    private View norecordsLayout;
    TextView nehrOptedOutView;
    private Button healthyButton;
    private ExpandedListView listView;
    /**
     * Display rows for ItemAdapter, in order: each summary is preceded by a "Parent" header row
     * from addRow, and a single "ERROR" row may be appended last by updateLoadingState.
     */
    ArrayList<HealthSummary> rows;
    ItemAdapter adapter;
    private Bundle arguments;
    private CompositeDisposable disposables;
    private PersonalHealthService repository;
    /**
     * One entry per category that failed and was not filtered out by addCategory. A non-empty list
     * makes updateLoadingState append the ERROR row, which lists these entries.
     */
    ArrayList<SummaryItem> summaryItems;
    private View medicalBorder;
    private TextView medicalRecordsLabel;
    private TextView subtitleView;
    private TextView disclaimerView;
    /**
     * Set once loadAllCategories reaches the Medications entry, and never cleared in this class.
     * While true, ItemAdapter shows the arrow, and so allows the tap, on every summary row.
     */
    private boolean medicationsLoaded;
    /**
     * Number of categories whose request has finished in any way. updateLoadingState acts only
     * when it equals categories.size(), which is 14 with the list below. onDataRefreshed resets it
     * to 0.
     */
    int loadedCount = 0;
    ArrayList<HHVitals> vitalsList;
    /**
     * Fixed request order for loadAllCategories. Its size is also the completion target for
     * loadedCount, so adding or removing a name changes when loading is considered done.
     */
    private final ArrayList<String> categories = new ArrayList<>(Arrays.asList("CHAS", "DRA", "Immunisation", "ScreeningV2Mobile", "DischargeSummary", "LabTestResult", "Medications", "FinancialRecord", "AccessHistory", "ScreeningEligibility", "Vitals", "MRRPMobile", "CtrMobile", "RadReportMobile"));
    private BroadcastReceiver refreshReceiver;
    /**
     * -1 means the value is unknown. The FinancialRecord tap is blocked only when the value is
     * known and below 21.
     */
    int sdkInt = -1;
    /**
     * Passed to FinancialConsentActivity under the extra "IsMHADataAvailable".
     */
    boolean hasMhaData = false;
    /**
     * When true, addCategory also drops failures carrying certain repeated codes (I0012, IMMU0008,
     * IAH0005) for some categories.
     */
    boolean hideDuplicates = false;

    public PersonalHealthFragment() {
        // Created in the constructor so it exists before onCreateView registers it. On the vitals
        // refresh broadcast it redraws the list from the current rows and closes the loading
        // dialog; it does not fetch anything again.
        this.refreshReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                PersonalHealthFragment.this.adapter.notifyDataSetChanged();
                AppUtils.dismissLoading();
            }
        };
    }

    /**
     * Static accessors for callers in the package; RecordLoadCallback reaches updateLoadingState
     * and addRow through the two below.
     */
    static String errorTag() {
        return TAG;
    }

    static void updateLoadingState(PersonalHealthFragment fragment) {
        fragment.updateLoadingState();
    }

    static void addRowFrom(PersonalHealthFragment fragment, HealthSummary row) {
        fragment.addRow(row);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView. The receiver is an instance field, so the
        // same object that was registered is removed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.refreshReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(sg.gov.jallelin.healthhub.R.layout.fragment_personal_health, container, false);
        // All setup shares one try. If any step throws, loading is dismissed and the partly wired
        // view is still returned, so fields set after the failing step stay null.
        try {
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.refreshReceiver, new IntentFilter("sg.gov.hh.vitals.refresh.broadcast"));
            FragmentActivity activity = getActivity();
            ActionBar actionBar = ParcelableVolumeInfo().getActionBar();
            setShortcut();
            AppUtils.setupActionBar(activity, actionBar, sg.gov.jallelin.healthhub.R.drawable.actionbar_personalhealth, "Personal Health".toUpperCase());
            this.listView = (ExpandedListView) view.findViewById(sg.gov.jallelin.healthhub.R.id.listView_personalHealth);
            // Fresh collections and a new CompositeDisposable on every view creation, so a
            // recreated view starts with no stale rows or subscriptions.
            this.rows = new ArrayList<>();
            this.vitalsList = new ArrayList<>();
            this.disposables = new CompositeDisposable();
            this.repository = AppGlobals.apiClient().create(PersonalHealthService.class);
            this.summaryItems = new ArrayList<>();
            this.container = (ScrollView) view.findViewById(sg.gov.jallelin.healthhub.R.id.container);
            view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_header);
            this.subtitleView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_subTitle);
            this.medicalRecordsLabel = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_labelMedicalrecords);
            this.disclaimerView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_disclaimer);
            // Appends a line break after the HTML disclaimer text. The movement method set next
            // makes the links in that HTML tappable.
            String strLandingPageMsg = new StringBuilder().append(AppUtils.getContentText(ParcelableVolumeInfo(), "disclaimer_ph_landing", Boolean.FALSE)).append("<br>").toString();
            this.disclaimerView.setMovementMethod(LinkMovementMethod.getInstance());
            this.disclaimerView.setText(Html.fromHtml(strLandingPageMsg));
            this.disclaimerView.setTypeface(AppGlobals.bodyTypeface());
            this.subtitleView.setTypeface(AppGlobals.bodyTypeface());
            this.medicalRecordsLabel.setTypeface(AppGlobals.labelTypeface());
            view.findViewById(sg.gov.jallelin.healthhub.R.id.view_vitalsBorder);
            this.medicalBorder = view.findViewById(sg.gov.jallelin.healthhub.R.id.view_medicalBorder);
            this.nricView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_nric);
            this.nricView.setTypeface(AppGlobals.valueTypeface());
            this.loadingLayout = view.findViewById(sg.gov.jallelin.healthhub.R.id.layout_loading);
            this.norecordsLayout = view.findViewById(sg.gov.jallelin.healthhub.R.id.layout_norecords);
            this.loadingText = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textview_loading);
            this.loadingText.setTypeface(AppGlobals.bodyTypeface());
            this.progressBar = (ProgressBar) view.findViewById(sg.gov.jallelin.healthhub.R.id.progressbar);
            TextView noRecordsTextview = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textview_norecords);
            noRecordsTextview.setTypeface(AppGlobals.emptyTypeface());
            this.healthyButton = (Button) view.findViewById(sg.gov.jallelin.healthhub.R.id.button_livehealthy);
            this.healthyButton.setTypeface(AppGlobals.headerTypeface());
            this.healthyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent(PersonalHealthFragment.this.requireActivity(), app.ArticleListingDetailActivity.class);
                    PersonalHealthFragment.this.ComponentActivity$5();
                    intent.putExtra("Type", "Live Healthy");
                    PersonalHealthFragment.this.startActivity(intent);
                }
            });
            // The adapter reads rows and summaryItems straight from the fragment, so it must be
            // created after those lists exist.
            this.adapter = new ItemAdapter(ParcelableVolumeInfo());
            this.listView.setAdapter(this.adapter);
            this.listView.setExpanded(true);
            view.findViewById(sg.gov.jallelin.healthhub.R.id.layout_healthysg);
            TextView healthySgTextview = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textview_healthysg);
            healthySgTextview.setTypeface(AppGlobals.bodyTypeface());
            TextView pleaseGotoTextview = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textview_pleasegoto);
            pleaseGotoTextview.setTypeface(AppGlobals.bodyTypeface());
            ImageView healthySgLogoImageView = (ImageView) view.findViewById(sg.gov.jallelin.healthhub.R.id.imageview_healthysglogo);
            healthySgLogoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    PersonalHealthFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://wellness-portal.example")));
                }
            });
            // The loading message is shown before subscribing; the callbacks or the catch below
            // close it.
            AppUtils.showLoadingMessage(ParcelableVolumeInfo(), getString(sg.gov.jallelin.healthhub.R.string.personal_health_loading));
            this.nehrOptedOutView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.text_nehr_opted_out);
            // Starts with the overview request. It is the last step, so every field its consumers
            // use is already set.
            subscribeToRecords();
        } catch (Exception e) {
            String strLog = e.getMessage();
            AppUtils.dismissLoading();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every pending request, so no callback touches views after they are gone,
        // and it leaves the container usable.
        this.disposables.clear();
    }

    /**
     * The request runs on the io scheduler and delivers its result on the main thread, where the
     * consumers touch views. The subscription is kept in disposables so onDestroyView can cancel it.
     */
    final void subscribeToRecords() {
        Disposable disposable = HHApplication.getApiClient().create(HealthRecordsApi.class).getChildProfile(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecordsOverviewConsumer(this), new RecordsOverviewErrorConsumer(this));
        this.disposables.add(disposable);
    }

    /**
     * Adds two rows per summary: first a header that carries only the group name and category
     * "Parent", then the summary itself. Three summaries give six rows, and each call redraws the
     * list at once.
     */
    final void addRow(HealthSummary row) {
        HealthSummary rowGroup = new HealthSummary();
        rowGroup.category = "Parent";
        rowGroup.group = row.group;
        this.rows.add(rowGroup);
        this.rows.add(row);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Runs after each category counts itself and does nothing until the last one, for example the
     * 14th. It then shows "Search completed.", hides the loading layout 1.5 s later, and chooses
     * between the empty state and the error row.
     */
    final void updateLoadingState() {
        if (this.loadedCount == this.categories.size()) {
            this.progressBar.setVisibility(8);
            this.loadingText.setText("Search completed.");
            final PersonalHealthFragment fragment = this;
            // The delayed hide catches exceptions because the fragment's view may be destroyed
            // during the 1500 ms wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    try {
                        fragment.loadingLayout.setVisibility(8);
                    } catch (Exception e) {
                        PersonalHealthFragment.errorTag();
                        String message = e.getMessage();
                        AppUtils.dismissLoading();
                    }
                }
            }, 1500L);
            // With no failures and no rows, the no-records layout appears. With failures, one
            // ERROR row goes last, after any successful rows, so failures with zero successes show
            // only the ERROR row.
            if (this.summaryItems.size() == 0) {
                if (this.rows.size() == 0) {
                    this.norecordsLayout.setVisibility(0);
                }
            } else {
                HealthSummary errorRow = new HealthSummary();
                errorRow.category = "ERROR";
                this.rows.add(errorRow);
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fires one request per category in categories order. Replies arrive in any order, and each
     * one is routed by its category name. The masked identifier is set right after the requests
     * are fired, not when they finish.
     */
    final void loadAllCategories() {
        try {
            AppUtils.showLoading(ParcelableVolumeInfo());
            // Cleared before re-requesting, so a reload does not append a second copy of every
            // row or error.
            this.rows.clear();
            this.summaryItems.clear();
            this.norecordsLayout.setVisibility(8);
            for (String category : this.categories) {
                {
                    // Every category is requested (the tree has no category filter).
                    Disposable disposable;
                    // Vitals and FinancialRecord are requested under their fixed names. Every
                    // category goes through CategoryConsumer with its name, so results and errors
                    // are attributed to it.
                    if (category.equalsIgnoreCase("Vitals")) {
                        disposable = this.repository.fetchCategory("Vitals").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryConsumer(this, "Vitals"), new CategoryErrorConsumer(this, "Vitals"));
                        this.disposables.add(disposable);
                    } else if (category.equalsIgnoreCase("FinancialRecord")) {
                        disposable = this.repository.fetchCategory("FinancialRecord").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryConsumer(this, category), new CategoryErrorConsumer(this, category));
                        this.disposables.add(disposable);
                    } else {
                        if (category.equalsIgnoreCase("Medications")) {
                            this.medicationsLoaded = true;
                        }
                        disposable = this.repository.fetchCategory(category).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryConsumer(this, category), new CategoryErrorConsumer(this, category));
                        this.disposables.add(disposable);
                    }
                }
            }

            this.medicalBorder.setVisibility(0);
            this.medicalRecordsLabel.setVisibility(0);
            // The profile's identifier is upper-cased, passed through maskString and shown, and a
            // blank result hides the view. A null profile or identifier throws and ends in the
            // catch below.
            this.nricView.setText(app.AppUtils.maskString(HHApplication.SINGPASSPROFILE.nric.toUpperCase()));
            if (TextUtils.isEmpty(this.nricView.getText().toString().trim())) {
                this.nricView.setVisibility(8);
            } else {
                this.nricView.setVisibility(0);
            }
        } catch (Exception e) {
            String strLog = e.getMessage();
            AppUtils.dismissLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // 1001 is the request code RecordLoadCallback.onSessionExpired uses to open the login
            // screen. Its result goes to LoginResultCallback, which reloads, and it is not passed
            // to super.
            if (requestCode == 1001) {
                new Interceptor.Chain(requireActivity()).handleResult(resultCode, new LoginResultCallback(this));
                return;
            }
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e)
        {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    /**
     * The argument is ignored: every refresh resets the finished count and restarts from the
     * overview request.
     */
    @Override
    public final void onDataRefreshed(String str) {
        this.loadedCount = 0;
        subscribeToRecords();
    }

    /**
     * Builds a new generic failure response on each call, with status "E", code "A0032" and the
     * localized generic error text.
     */
    final BaseResponse createErrorInfo() {
        BaseResponse info = new BaseResponse();
        info.status = "E";
        info.code = "A0032";
        info.message = getString(sg.gov.jallelin.healthhub.R.string.common_generic_error);
        return info;
    }

    /**
     * Turns a category's failure into a SummaryItem holding a display title and the response code,
     * or drops it. A no-internet message shows a dialog instead and adds nothing. Example:
     * ("LabTestResult", code "E12") adds the title "Lab Test Results", later shown as "• Lab Test
     * Results E12".
     */
    final void addCategory(String category, BaseResponse error) {
        try {
            // The message is compared by exact text against the localized no-internet string. A
            // null message throws and ends in the catch, adding nothing.
            if (error.message.equals(getString(sg.gov.jallelin.healthhub.R.string.error_no_internet))) {
                AppUtils.showDialog(getActivity(), "", ErrorMessages.format(error.code, error.message), true);
                this.loadingLayout.setVisibility(8);
                return;
            }
            SummaryItem item = new SummaryItem();
            item.code = error.code;
            if (category.equals("DischargeSummary")) {
                // Codes in these hideDuplicates checks are dropped only when that flag is on. The
                // CHAS, FinancialRecord, ScreeningV2Mobile, IAH1000, SD1000 and DRA1000 checks
                // below drop their codes every time.
                if (this.hideDuplicates && item.code.contains("I0012")) {
                    return;
                }
                item.title = "Discharge Information";
            } else if (category.equals("vital")) {
                item.title = "Vitals";
            } else if (category.equals("LabTestResult")) {
                if (this.hideDuplicates && item.code.contains("I0012")) {
                    return;
                }
                item.title = "Lab Test Results";
            } else if (category.equals("Immunisation")) {
                if (this.hideDuplicates && item.code.contains("IMMU0008")) {
                    return;
                }
                item.title = "Immunisations";
            } else if (category.equals("Screening")) {
                item.title = getString(sg.gov.jallelin.healthhub.R.string.health_screening_title);
            } else if (category.equals("Vitals")) {
                item.title = "Vitals Results";
            } else if (category.equals("Medications")) {
                item.title = "Medications";
            } else if (category.equals("CHAS")) {
                if (item.code.contains("CHAS0005")) {
                    return;
                }
                item.title = "CHAS Balance";
            } else if (category.equals("FinancialRecord")) {
                if (item.code.contains("FC1000")) {
                    return;
                }
                item.title = "Financial Consents";
            } else if (category.equals("ScreeningV2Mobile")) {
                if (error.code.contains("NSS1000")) {
                    return;
                }
                if (error.code.contains("NSS0001")) {
                    return;
                }
                item.title = "Health Screening";
            } else if (category.equals("AccessHistory")) {
                if (item.code.contains("IAH1000")) {
                    return;
                }
                if (this.hideDuplicates && (item.code.contains("IAH0005") || item.code.contains("I0012"))) {
                    return;
                }
                item.title = category;
            } else if (category.equalsIgnoreCase("ScreeningEligibility")) {
                if (item.code.contains("SD1000")) {
                    return;
                }
                item.title = category;
            } else if (category.equalsIgnoreCase("MRRPMobile") || category.equalsIgnoreCase("CtrMobile") || category.equalsIgnoreCase("RadReportMobile")) {
                if (item.code.contains("SD1000")) {
                    return;
                }
                if (category.equalsIgnoreCase("CtrMobile")) {
                    item.title = getString(sg.gov.jallelin.healthhub.R.string.covid_test_results_title);
                } else {
                    item.title = category;
                }
            } else {
                item.title = category;
            }
            // DRA reaches the final else with its raw name as title, and is filtered here only
            // after that title is chosen.
            if (category.equals("DRA") && item.code.contains("DRA1000")) {
                return;
            }
            this.summaryItems.add(item);
        } catch (Exception e) {
            String strLog = e.getMessage();
            AppUtils.dismissLoading();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu whose action_edit item is handled below.
        ParcelableVolumeInfo().getMenuInflater().inflate(sg.gov.jallelin.healthhub.R.menu.medication_details_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Replaces the content of framelayout_view_ff with a FamilyMemberFormFragment that
        // receives this fragment's arguments.
        if (item.getItemId() == sg.gov.jallelin.healthhub.R.id.action_edit) {
            Fragment fragment = new app.FamilyMemberFormFragment();
            fragment.setArguments(getArguments());
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.framelayout_view_ff, fragment);
            // add the replacement to the back stack without a name (addToBackStack fails on a
            // transaction that disallows the back stack, before anything is committed)
            transaction.addToBackStack(null);
            transaction.commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter over the fragment's rows rather than ArrayAdapter's own list. getCount returns
     * rows.size() and getView reads rows by position, so every change to rows must be followed by
     * notifyDataSetChanged. The context must be an Activity, because getView casts it to get a
     * layout inflater.
     */
    public final class ItemAdapter extends ArrayAdapter<String> {
        private Context context;
        private int layoutId = sg.gov.jallelin.healthhub.R.layout.item_personal_health;

        public ItemAdapter(Context context) {
            super(context, sg.gov.jallelin.healthhub.R.layout.item_personal_health);
            this.context = context;
        }

        @Override
        public final int getCount() {
            return PersonalHealthFragment.this.rows.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated for every position and convertView is ignored, so nothing
            // from a previous row carries over. The holder is kept as the view's tag so the click
            // listener can find the row's views.
            View view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_title);
            holder.titleView.setTypeface(AppGlobals.bodyTypeface());
            holder.disclaimerView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_disclaimer);
            holder.disclaimerView.setTypeface(AppGlobals.bodyTypeface());
            holder.headerView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_header);
            holder.headerView.setTypeface(AppGlobals.headerTypeface());
            holder.recordsView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_numberOfRecords);
            holder.recordsView.setTypeface(AppGlobals.valueTypeface());
            holder.lastUpdatedView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_lastUpdated);
            holder.lastUpdatedView.setTypeface(AppGlobals.bodyTypeface());
            holder.arrowView = (ImageView) view.findViewById(sg.gov.jallelin.healthhub.R.id.imageView_arrowRight);
            holder.borderView = view.findViewById(sg.gov.jallelin.healthhub.R.id.border);
            holder.border1View = view.findViewById(sg.gov.jallelin.healthhub.R.id.border_1);
            holder.containerView = view.findViewById(sg.gov.jallelin.healthhub.R.id.container);
            holder.iconView = (ImageView) view.findViewById(sg.gov.jallelin.healthhub.R.id.imageView_icon);
            holder.errorLayout = view.findViewById(sg.gov.jallelin.healthhub.R.id.layout_errormessage);
            holder.tryLaterView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textview_pleasetrylater);
            holder.tryLaterView.setTypeface(AppGlobals.bodyTypeface());
            holder.errorView = (TextView) view.findViewById(sg.gov.jallelin.healthhub.R.id.textview_errormessage);
            holder.errorView.setTypeface(AppGlobals.bodyTypeface());
            view.setTag(holder);
            // There are three row kinds: "ERROR" lists the failed categories, "Parent" is a group
            // header, and anything else is a category summary.
            HealthSummary row = PersonalHealthFragment.this.rows.get(position);
            if (row.category.equals("ERROR")) {
                // Builds an HTML list from summaryItems, with "<br/>" between entries and none
                // after the last. Two items give "&#8226; Vitals Results C1<br/>&#8226;
                // Medications C2".
                String errors = "";
                // The error row hides the normal content and shows the localized try-later text
                // above the list.
                holder.errorLayout.setVisibility(0);
                holder.containerView.setVisibility(8);
                holder.tryLaterView.setText(Html.fromHtml(PersonalHealthFragment.this.getString(sg.gov.jallelin.healthhub.R.string.personal_health_try_later)));
                for (int i = 0; i < PersonalHealthFragment.this.summaryItems.size(); i++) {
                    SummaryItem item = PersonalHealthFragment.this.summaryItems.get(i);
                    errors = new StringBuilder().append(errors).append("&#8226; ").append(item.title).append(" ").append(item.code).toString();
                    if (i != PersonalHealthFragment.this.summaryItems.size() - 1) {
                        errors = new StringBuilder().append(errors).append("<br/>").toString();
                    }
                }
                holder.errorView.setText(Html.fromHtml(errors));
            } else {
                holder.errorLayout.setVisibility(8);
                holder.containerView.setVisibility(0);
                // Header rows hide the content container again, after it was just made visible,
                // leaving only the header text and top border.
                if (row.category.equals("Parent")) {
                    holder.headerView.setText(row.group.toUpperCase());
                    holder.headerView.setBackgroundColor(-9101);
                    holder.headerView.setVisibility(0);
                    holder.lastUpdatedView.setVisibility(8);
                    holder.recordsView.setVisibility(8);
                    holder.titleView.setVisibility(8);
                    holder.borderView.setVisibility(0);
                    holder.border1View.setVisibility(8);
                    holder.containerView.setVisibility(8);
                } else {
                    Date lastUpdatedDate;
                    // Stays null outside the Medications branch; the "0001" check further down
                    // reads it.
                    String medicationPMMLUpdateTime=null;
                    holder.titleView.setText(row.title);
                    // Only categories containing "Medications" combine the server date with a date
                    // stored on the device. All other categories use row.lastUpdated alone.
                    if (TextUtils.isEmpty(row.category) || !row.category.contains("Medications")) {
                        lastUpdatedDate = AppUtils.parseDate(row.lastUpdated, false);
                    } else {
                        String patientId;
                        // The store is created lazily if no instance exists yet. A missing or
                        // empty stored id falls back to "0".
                        if (AccountStore.instance == null) {
                            AccountStore.instance = new AccountStore();
                        }

                        patientId = AccountStore.instance.getValue(PersonalHealthFragment.this.getActivity(), "PateintId");
                        if (patientId == null || patientId.isEmpty()) {
                            patientId = "0";
                        }

                        // The profile's userId wins when a profile exists; otherwise the stored id
                        // is parsed. With id 42 the preference key is "pml_last_updated_time#42".
                        int patientIdInt = HHApplication.SINGPASSPROFILE == null ? Integer.parseInt(patientId) : HHApplication.SINGPASSPROFILE.userId;
                        medicationPMMLUpdateTime = AppUtils.getPreference(PersonalHealthFragment.this.ParcelableVolumeInfo(), new StringBuilder().append("pml_last_updated_time#").append(patientIdInt).toString());
                        // If both dates are present, the later one is shown, and the stored one
                        // wins ties. If only one is present, it is used. If neither is, the date
                        // is null and shows as unavailable.
                        if (!TextUtils.isEmpty(row.lastUpdated)) {

                            Date pmlLastUpdatedTimeDate = AppUtils.parseDate(medicationPMMLUpdateTime, false);
                            if (TextUtils.isEmpty(medicationPMMLUpdateTime)) {
                                lastUpdatedDate = AppUtils.parseDate(row.lastUpdated, false);
                            } else {
                                lastUpdatedDate = AppUtils.parseDate(row.lastUpdated, false);
                                int compare = pmlLastUpdatedTimeDate.compareTo(lastUpdatedDate);
                                if (compare >= 0) {
                                    lastUpdatedDate = pmlLastUpdatedTimeDate;
                                } else if (compare >= 0) {
                                    lastUpdatedDate = null;
                                }
                            }
                        } else if (!TextUtils.isEmpty(medicationPMMLUpdateTime)) {
                            lastUpdatedDate = AppUtils.parseDate(medicationPMMLUpdateTime, false);
                        } else {
                            lastUpdatedDate = null;
                        }

                    }

                    // With no date, calendar holds the current time, but dateMonthYear ignores it
                    // in that case.
                    Calendar calendar = Calendar.getInstance();
                    if (lastUpdatedDate != null) {
                        calendar.setTime(lastUpdatedDate);
                    }

                    // Calendar field 1 is YEAR. It is left-padded to four digits, so year 987
                    // becomes "0987" and 2024 stays "2024"; a date of 5 Mar 2024 prints "Last
                    // updated: 05 Mar 2024".
                    String year =String.valueOf(calendar.get(1)) ;
                    year = "0000".substring(0, 4 - year.length()) + year;
                    String dateMonthYear = lastUpdatedDate == null ? PersonalHealthFragment.this.getString(sg.gov.jallelin.healthhub.R.string.last_updated_unavailable) : new StringBuilder().append(DateFormat.format("dd MMM ", lastUpdatedDate).toString()).append(year).toString();
                    holder.lastUpdatedView.setText(new StringBuilder().append("Last updated: ").append(dateMonthYear).toString());
                    // Server dates containing "0001" are shown as unavailable for Screening,
                    // Medications and MRRPMobile. RadReportMobile gets the same treatment when no
                    // stored medication time was read.
                    if ((row.category.equals("Screening") || row.category.equals("Medications") || row.category.equalsIgnoreCase("MRRPMobile") || row.category.equalsIgnoreCase("RadReportMobile") && TextUtils.isEmpty(medicationPMMLUpdateTime)) && row.lastUpdated != null && row.lastUpdated.contains("0001")) {
                        holder.lastUpdatedView.setText(new StringBuilder().append("Last updated: ").append(PersonalHealthFragment.this.getString(sg.gov.jallelin.healthhub.R.string.last_updated_unavailable)).toString());
                    }
                    // The arrow is hidden (GONE, 8) only when all of these hold: there is no date,
                    // medicationsLoaded is false, and the category is none of DRA,
                    // FinancialRecord, ScreeningEligibility, CHAS, CCMS or the access-history
                    // label. A hidden arrow also disables the tap below.
                    holder.arrowView.setVisibility(lastUpdatedDate == null && !PersonalHealthFragment.this.medicationsLoaded && !row.category.equalsIgnoreCase("DRA") && !row.category.equalsIgnoreCase("FinancialRecord") && !row.category.equalsIgnoreCase("ScreeningEligibility") && (!row.category.equalsIgnoreCase("CHAS") && (!row.category.equalsIgnoreCase("CCMS") && !row.category.equalsIgnoreCase(PersonalHealthFragment.this.getString(sg.gov.jallelin.healthhub.R.string.personal_health_access_history)))) ? 8 : 0);
                    holder.lastUpdatedView.setVisibility(0);
                    // The record count is kept INVISIBLE (4) rather than GONE, so it still takes
                    // up its space in the row.
                    holder.recordsView.setVisibility(4);
                    holder.titleView.setVisibility(0);
                    holder.headerView.setVisibility(8);
                    holder.borderView.setVisibility(8);
                    holder.border1View.setVisibility(8);
                    holder.containerView.setVisibility(0);
                    holder.iconView.setVisibility(0);
                    if (row.category.equals("CCMS")) {
                        holder.lastUpdatedView.setVisibility(8);
                    }
                }

                // The row is stored on the title view so the click handler reads the row this view
                // was bound to, not a position.
                holder.titleView.setTag(row);
                // Chooses icon and disclaimer by category. Categories not listed here keep the
                // layout's default icon and disclaimer text.
                if (row.category.equals("Immunisation")) {
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.immunisation);
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_immunisation")));
                } else if (row.category.equals("Screening") || row.category.equals("ScreeningV2Mobile")) {
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.healthscreening);
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_screening")));
                } else if (row.category.equals("DischargeSummary")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_dischargesummary")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.discharge);
                } else if (row.category.equals("LabTestResult")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_labresult")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.labresults);
                } else if (row.category.equals("FinancialRecord")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_financialconsent")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.financial_record);
                } else if (row.category.equalsIgnoreCase("Vitals")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_myvitals")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.vitals);
                } else if (row.category.contains("DRA")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_healthriskassessment_box")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.dra_icon);
                } else if (row.category.contains("Medications")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_medication_box")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.pml);
                } else if (row.category.contains("CHAS")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_CHAS_folder")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.chas);
                } else if (row.category.contains("CCMS")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_CCMS_folder")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.ico_ph_ccpm);
                } else if (row.category.contains("AccessHistory")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_nehr_access_folder")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.access_history);
                } else if (row.category.contains("ScreeningEligibility")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_screen_eligibility_folder")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.screening_eligibility);
                } else if (row.category.contains("MRRPMobile")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_mrrp_folder")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.mrrp);
                } else if (row.category.contains("CtrMobile")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_covidresult")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.ctr_folder);
                } else if (row.category.contains("RadReportMobile")) {
                    holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(PersonalHealthFragment.this.getActivity(), "disclaimer_ph_radreport")));
                    holder.iconView.setImageResource(sg.gov.jallelin.healthhub.R.drawable.rad_report);
                }
                final ItemAdapter adapter = this;
                // Each new view gets its own listener, which acts only while the arrow is VISIBLE
                // (0). Flag 65536 is FLAG_ACTIVITY_NO_ANIMATION. Most detail screens start for a
                // result with code 1010 and DRA with 6847; the rest use startActivity.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        try {
                            ViewHolder holder = (ViewHolder) view.getTag();
                            HealthSummary row = (HealthSummary) holder.titleView.getTag();
                            if (holder.arrowView.getVisibility() == 0) {
                                Intent intent;
                                if (row.category.equals("Immunisation")) {
                                    intent = new Intent(adapter.fragment().ParcelableVolumeInfo(), app.ImmunisationActivity.class);
                                    intent.setFlags(65536);
                                    adapter.fragment().startActivityForResult(intent, 1010);
                                } else if (row.category.equals("Screening") || row.category.equals("ScreeningV2Mobile")) {
                                    intent = new Intent(adapter.fragment().getActivity(), app.HealthScreeningActivity.class);
                                    intent.setFlags(65536);
                                    intent.putExtra("HealthSummary", row);
                                    adapter.fragment().startActivityForResult(intent, 1010);
                                } else if (row.category.equals("DischargeSummary")) {
                                    intent = new Intent(adapter.fragment().getActivity(), app.DischargeSummaryActivity.class);
                                    intent.setFlags(65536);
                                    intent.putExtra("HealthSummary", row);
                                    adapter.fragment().startActivityForResult(intent, 1010);
                                } else if (row.category.equals("LabTestResult")) {
                                    intent = new Intent(adapter.fragment().ParcelableVolumeInfo(), LabTestResultActivity.class);
                                    intent.setFlags(65536);
                                    intent.putExtra("HealthSummary", row);
                                    adapter.fragment().startActivityForResult(intent, 1010);
                                } else if (row.category.equals("Medications")) {
                                    intent = new Intent(adapter.fragment().ParcelableVolumeInfo(), MedicationsActivity.class);
                                    intent.setFlags(65536);
                                    intent.putExtra("HealthSummary", row);
                                    adapter.fragment().startActivityForResult(intent, 1010);
                                } else if (row.category.equals("FinancialRecord")) {
                                    // Blocks only when sdkInt is known (not -1) and below 21, so
                                    // the initial -1 lets the screen open.
                                    if (adapter.fragment().sdkInt < 21 && adapter.fragment().sdkInt != -1) {
                                        AppUtils.showAlertDialog(adapter.fragment().ParcelableVolumeInfo(), "", adapter.fragment().getString(sg.gov.jallelin.healthhub.R.string.financial_record_os_unsupported), true);
                                        return;
                                    }
                                    Bundle bundle = new Bundle();
                                    intent = new Intent(adapter.fragment().getActivity(), FinancialConsentActivity.class);
                                    bundle.putBoolean("IsMHADataAvailable", adapter.fragment().hasMhaData);
                                    intent.putExtras(bundle);
                                    intent.setFlags(65536);
                                    adapter.fragment().startActivityForResult(intent, 1010);
                                } else if (row.category.equalsIgnoreCase("Vitals")) {
                                    intent = new Intent(adapter.fragment().getActivity(), app.VitalsActivity.class);
                                    Bundle bundle2 = new Bundle();
                                    // Hands over whatever vitalsList holds at the moment of the
                                    // tap.
                                    bundle2.putParcelableArrayList("Vital_list", adapter.fragment().vitalsList);
                                    bundle2.putBoolean("IS_FF", false);
                                    intent.putExtras(bundle2);
                                    intent.setFlags(65536);
                                    adapter.fragment().startActivityForResult(intent, 1010);
                                } else if (row.category.contains("DRA")) {
                                    intent = new Intent(adapter.fragment().getActivity(), app.HraListActivity.class);
                                    intent.setFlags(65536);
                                    adapter.fragment().startActivityForResult(intent, 6847);
                                } else if (row.category.equals("CHAS")) {
                                    intent = new Intent(adapter.fragment().getActivity(), ObservableRetryPredicate.class);
                                    intent.setFlags(65536);
                                    adapter.fragment().startActivity(intent);
                                } else if (row.category.equalsIgnoreCase("AccessHistory")) {
                                    intent = new Intent(adapter.fragment().getActivity(), CalendarActivity.class);
                                    intent.setFlags(65536);
                                    adapter.fragment().startActivity(intent);
                                } else if (row.category.equalsIgnoreCase("ScreeningEligibility")) {
                                    intent = new Intent(adapter.fragment().ParcelableVolumeInfo(), ScreeningEligibilityActivity.class);
                                    intent.setFlags(65536);
                                    adapter.fragment().startActivity(intent);
                                } else if (row.category.equalsIgnoreCase("MRRPMobile")) {
                                    // Unlike the other branches, this intent sets no flags.
                                    intent = new Intent(adapter.fragment().getActivity(), MwrActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("Type", "MRRP");
                                    bundle1.putString("Source", "PHM");
                                    intent.putExtras(bundle1);
                                    adapter.fragment().startActivity(intent);
                                } else if (row.category.equalsIgnoreCase("CtrMobile")) {
                                    intent = new Intent(adapter.fragment().getActivity(), app.CovidTestResultSummaryActivity.class);
                                    intent.setFlags(65536);
                                    adapter.fragment().startActivity(intent);
                                } else if (row.category.equalsIgnoreCase("RadReportMobile")) {
                                    intent = new Intent(adapter.fragment().getActivity(), RadiologyReportSummaryActivity.class);
                                    intent.setFlags(65536);
                                    adapter.fragment().startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            String str = PersonalHealthFragment.TAG;
                            String message = e.getMessage();
                            AppUtils.dismissLoading();
                        }
                    }
                });
            }
            return view;
        }

        /**
         * Lets the anonymous click listener reach the outer fragment through the adapter it
         * captured.
         */
        final PersonalHealthFragment fragment() {
            return PersonalHealthFragment.this;
        }

        /**
         * Holds references to one inflated row's views and is stored as that view's tag.
         */
        final class ViewHolder {
            View errorLayout;
            View border1View;
            TextView tryLaterView;
            TextView errorView;
            TextView recordsView;
            TextView headerView;
            TextView titleView;
            ImageView arrowView;
            TextView disclaimerView;
            ImageView iconView;
            TextView lastUpdatedView;
            View containerView;
            View borderView;
        }
    }

    /**
     * One failed category as listed in the ERROR row: its display title and response code.
     */
    final class SummaryItem {
        String title;
        String code;
    }

    /** After a successful login (request 1001) the records are loaded again. */
    static final class LoginResultCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final PersonalHealthFragment fragment;

        LoginResultCallback(PersonalHealthFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final kotlin.Unit invoke() {
            // Passes null because onDataRefreshed ignores its argument.
            fragment.onDataRefreshed(null);
            return kotlin.Unit.INSTANCE;
        }
    }
}
