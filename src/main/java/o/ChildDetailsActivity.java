/*
 * Shows one child's health record folders: a header filled from the ChildInfo extra, then a list
 * of record categories grouped under section headers, plus an error panel. onCreate binds the
 * views and queries the child profile. The first onResume resets the section lists and queries the
 * Milestone summary, and each later onResume refreshes only the category named in pendingRedirect.
 * addProcessor and addProcessorAlt slot a found record into its section and rebuild rows,
 * onCategoryResult records a failed category, and checkSearchDone closes the loading panel once
 * completedCount reaches the category count. Both adapters read rows and errorItems straight from
 * the activity, so those lists must change on the main thread and be followed by
 * notifyDataSetChanged.
 */
package o;

import app.BaseActivity;
import app.HealthSummary;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;

public class ChildDetailsActivity
        extends BaseActivity implements AuthFlow.Listener {
    /**
     * Parcelable taken from the launching intent in onCreate. Its childId is parsed to an int for
     * every query, and the whole object is forwarded to each detail screen and to the edit screen.
     */
    ChildInfo childInfo;
    TextView nehrOptedOutView;
    View loadingLayout;
    TextView loadingText;
    /**
     * Built from the shared API client in onCreate. The profile query, fetchSummary and
     * fetchRecords all go through this one service instance.
     */
    private HealthRecordsApi recordsService;
    /**
     * Holds every request subscription so that onDestroy can dispose any request still in flight
     * before its result reaches views that are being torn down.
     */
    private CompositeDisposable disposables;
    private ProgressBar progressBar;
    private TextView ageView;
    private TextView nameView;
    private TextView nricView;
    private ImageView childImage;
    private TextView disclaimerView;
    private ImageView arrowRight;
    private ListView recordList;
    private View noRecordsLayout;
    private ListView errorList;

    /**
     * Adapter for the record list. It has no data of its own: getCount and getView read the
     * activity's rows list directly.
     */
    RecordListAdapter recordAdapter;
    /**
     * Backing list for the record list view. Each rebuild puts a null placeholder at index 0,
     * which getView draws as the disclaimer header, so a size of 1 means no records are shown. The
     * remaining entries are copied from the section lists, and checkSearchDone may append an ERROR
     * row at the end.
     */
    ArrayList<HealthSummary> rows;

    /**
     * Section that addProcessor and addProcessorAlt copy into rows directly after the placeholder,
     * ahead of every other section. onResume resets it when a search starts.
     */
    ArrayList<HealthSummary> topRows;
    /**
     * Per-section lists. Each holds one Parent header row followed by its records in descending
     * sortOrder, as placed by insertionIndex.
     */
    private ArrayList<HealthSummary> childRows;
    private ArrayList<HealthSummary> schoolRows;
    private ArrayList<HealthSummary> labRows;
    private ArrayList<HealthSummary> medicalRows;

    /**
     * Categories whose fetch reported a failure. ErrorAdapter reads this list live, and the ERROR
     * row in the record list renders it as a bullet list.
     */
    ArrayList<RecordItem> errorItems;
    private String disclaimerText;

    private final ArrayList<String> categories = new ArrayList<>(Arrays.asList("Milestone", "GrowthChart",
            "BirthInformation", "DischargeSummary", "LabTestResult", "CtrMobile", "Immunisation",
            "NotificationReminder", "ReferralLetter", "OralHealth", "StudentHealth", "CCPMobile",
            "AccessHistory", "MRRPMobile", "TODO_LIST", "RadReportMobile"));

    /**
     * Starts true so that the first onResume runs the full reset and the Milestone summary query.
     * That onResume sets it to false, and checkSearchDone also clears it.
     */
    private Boolean searching = true;
    /**
     * Set once in onCreate from the child's whole years of age.
     */
    Boolean olderThanSix = false;

    /**
     * Number of finished category fetches. onResume sets it back to 0 when a search starts, and
     * checkSearchDone compares it with categories.size().
     */
    int completedCount = 0;
    /**
     * Row click handlers set this to the category whose detail screen they open. The next onResume
     * refreshes that category and then empties it; an empty value means nothing needs refreshing.
     */
    String pendingRedirect = "";

    /**
     * Each flag records that its section list already holds its Parent header, so each section
     * gets a single header. onResume resets the child, school and lab flags.
     */
    private boolean schoolHeaderAdded = false;
    private boolean labHeaderAdded = false;
    private boolean childHeaderAdded = false;
    private boolean medicalHeaderAdded = false;
    /**
     * When true, onCategoryResult drops extra failure codes for Immunisation, DischargeSummary,
     * LabTestResult and the types that reach its final else branch.
     */
    boolean nehrOptedOut = false;
    private Button liveHealthyButton;

    /**
     * Requires a "ChildInfo" extra whose childId parses as an int. Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_details);

        // Setup action bar
        Utils.setupActionBar(this, getActionBar(), R.drawable.actionbar_familyhealth, "Child Details");

        //Setup disclaimer text
        disclaimerText = Utils.getConfigString(this, "disclaimer_fh_landing");

        //Setup reactive components
        disposables = new CompositeDisposable();
        // rows is given its index 0 null placeholder before the adapter is attached, because
        // getView reads position 0 as the disclaimer slot.
        recordsService = AppGlobals.getApiClient().create(HealthRecordsApi.class);
        rows = new ArrayList<HealthSummary>();
        rows.add(0, null);
        topRows = new ArrayList<HealthSummary>();
        childRows = new ArrayList<HealthSummary>();
        schoolRows = new ArrayList<HealthSummary>();
        labRows = new ArrayList<HealthSummary>();
        medicalRows = new ArrayList<HealthSummary>();


        //Setup list
        recordList = (ListView) findViewById(R.id.listView_records);
        // The adapter is bound once here. Later changes replace or clear rows and then call
        // notifyDataSetChanged, and the adapter always reads the current field.
        recordAdapter = new RecordListAdapter(this);
        recordList.setAdapter(recordAdapter);
        findViewById(R.id.textView_norecordsfound);

        ageView = (TextView) findViewById(R.id.textView_age);
        nameView = (TextView) findViewById(R.id.textView_displayName);
        nricView = (TextView) findViewById(R.id.textView_nric);
        childImage = (ImageView) findViewById(R.id.imageView_childImage);
        arrowRight = (ImageView) findViewById(R.id.imageView_arrowRight);
        disclaimerView = (TextView) findViewById(R.id.textView_disclaimer);
        // The disclaimer comes from a config string and is parsed as HTML. getView's position-0
        // row shows the same text again.
        disclaimerView.setText(Html.fromHtml(disclaimerText));
        disclaimerView.setTypeface(AppGlobals.regularTypeface());

        loadingLayout = findViewById(R.id.layout_loading);
        noRecordsLayout = findViewById(R.id.layout_norecords);
        loadingText = (TextView) findViewById(R.id.textview_loading);
        loadingText.setTypeface(AppGlobals.regularTypeface());

        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        // errorItems must exist before ErrorAdapter is attached, because the adapter's getCount
        // reads it.
        errorItems = new ArrayList<RecordItem>();
        errorList = (ListView) findViewById(R.id.listview_errormsgs);
        errorList.setAdapter(new ErrorAdapter(this));

        //Get passed in parcelable data
        Bundle extras = getIntent().getExtras();
        // With no extras, childInfo stays null. The profile query below then throws when it reads
        // childInfo.childId.
        if (extras != null) {
            childInfo = extras.getParcelable("ChildInfo");

            // Any exception while filling the header views is reported. It also skips the rest of
            // this block, including the photo.
            try {
                nricView.setText(Utils.maskNric(childInfo.nric.toString().toUpperCase()));
                nameView.setText(childInfo.name.toString().toUpperCase());

                Date dob = Utils.parseDate(childInfo.dateOfBirth, false);
                String ageText = Utils.formatAge(dob);
                ageView.setText(ageText);
                ageView.setTypeface(AppGlobals.regularTypeface());
                nameView.setTypeface(AppGlobals.mediumTypeface());
                nricView.setTypeface(AppGlobals.regularTypeface());
                arrowRight.setVisibility(View.GONE);

                // A non-empty child photo path is used directly. Otherwise the profile image is
                // used, but only when its path is non-empty and it decodes to a bitmap.
                if (!childInfo.photoPath.equals("")) {
                    Bitmap photoBitmap = common.AppUtils.loadBitmap(this, childInfo.photoPath);
                    childImage.setImageBitmap(photoBitmap);
                } else  {
                    String imagePath = AppGlobals.getProfileImagePath();
                    if (!imagePath.equals("")) {
                        Bitmap imageBitmap = common.AppUtils.loadBitmap(this, imagePath);
                        if (imageBitmap != null) {
                            childImage.setImageBitmap(imageBitmap);
                        }
                    }
                }

            } catch (Exception ex) {
                ex.getMessage();
                Utils.reportError();
            }

            // Counts whole years since birth and tests strictly greater than 6. A child aged
            // exactly 6 gives false; a child aged 7 gives true.
            Integer dateDiff = app.CommonUtils.getYearsAgo(app.CommonUtils.parseDate(childInfo.dateOfBirth, false));
            if (dateDiff > 6) {
                olderThanSix = true;
            } else {
                olderThanSix = false;
            }
        }

        // GA
        Utils.trackScreen(this, "MyHealth - Children's Health - Child");
        
        // Captured so that the anonymous click listener can start the article list from this
        // activity.
        final Activity activity = this;
        liveHealthyButton = (Button) findViewById(R.id.button_livehealthy);
        liveHealthyButton.setTypeface(AppGlobals.boldTypeface());
        liveHealthyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The article list is opened with Type set to "Live Healthy".
                Intent s = new Intent(activity, app.ArticleListingDetailActivity.class);
                s.putExtra("Type", "Live Healthy");
                activity.startActivity(s);
            }
        });

        nehrOptedOutView = (TextView) findViewById(R.id.text_nehr_opted_out);

        //Query for records
        Disposable subscription = recordsService
                .getChildProfile(Integer.parseInt(childInfo.childId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildProfileConsumer(this), new ChildProfileErrorConsumer(this));

        // The request runs on the IO scheduler and reports on the main thread, so its consumers
        // may touch views. Keeping the Disposable lets onDestroy cancel it if the screen closes
        // first.
        disposables.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Clearing the container disposes every pending request, so no consumer updates this
        // activity after it is destroyed. clear, unlike dispose, leaves the container reusable.
        super.onDestroy();

        //Cleaup RxJava process
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // First resume after onCreate: the sections are emptied and the loading panel is shown
        // before the Milestone summary is requested. searching is then cleared so that later
        // resumes take the refresh path instead.
        if (searching) {
            progressBar.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
            // completedCount and the section header flags restart with the lists, so
            // checkSearchDone counts from zero and each section gets a fresh header.
            completedCount = 0;
            rows = new ArrayList<HealthSummary>();
            rows.add(0, null);
            topRows = new ArrayList<HealthSummary>();
            childRows = new ArrayList<HealthSummary>();
            schoolRows = new ArrayList<HealthSummary>();
            labRows = new ArrayList<HealthSummary>();
            schoolHeaderAdded = false;
            labHeaderAdded = false;
            childHeaderAdded = false;
            // The adapter is told about the new rows list at once, so stale rows disappear before
            // any result arrives.
            recordAdapter.notifyDataSetChanged();
            fetchSummary("Milestone");
            searching = false;
        } else {
            if (rows != null) {
                if (pendingRedirect.equals("GrowthChart")) {
                    fetchRecords("GrowthChart");
                } else if (pendingRedirect.equals("Milestone")) {
                    fetchRecords("Milestone");
                    fetchSummary("Milestone");
                } else if (pendingRedirect.equals("BirthInformation")) {
                    fetchRecords("GrowthChart");
                    fetchRecords("BirthInformation");
                } else if (pendingRedirect.equals("TODO_LIST")) {
                    fetchRecords("Milestone");
                    fetchSummary("Milestone");
                }  else if (pendingRedirect.equalsIgnoreCase("MRRPMobile")) {
                    fetchRecords("MRRPMobile");
                }
                // Emptied after the refresh so that a later resume with no new click fetches
                // nothing.
                pendingRedirect = "";
            }
        }
    }

    final void loadAllCategories() {
        try {
            for (String category : categories) {
                if (!category.equalsIgnoreCase("TODO_LIST")) {
                    fetchRecords(category);
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
            Utils.reportError();
        }
    }

    /**
     * Acts only when completedCount equals categories.size(), currently 16. It hides the spinner,
     * shows "Search completed." and then either appends an ERROR row or, when no records and no
     * errors exist, shows the no-records panel.
     */
    final void checkSearchDone() {
        if (completedCount == categories.size()) {
            searching = false;
            progressBar.setVisibility(View.GONE);
            loadingText.setText("Search completed.");
            // After 1500 ms the loading panel is hidden and its text is put back to "Searching.",
            // so the next search starts with the right label.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    try {
                        loadingLayout.setVisibility(View.GONE);
                        loadingText.setText("Searching.");
                    } catch (Exception ex) {
                        ex.getMessage();
                        Utils.reportError();
                    }
                }
            }, 1500);

            // One ERROR row is appended at the end of rows, after all sections. Its view lists
            // every entry in errorItems.
            if (errorItems.size() != 0) {
                HealthSummary row = new HealthSummary();
                row.type = "ERROR";
                rows.add(row);
                recordAdapter.notifyDataSetChanged();
            } else {
                // Size 1 means rows holds only the index 0 placeholder, so no record or header was
                // added.
                if (rows.size() == 1) {
                    // GA
                    Utils.trackScreen(this, "MyHealth - Personal Health - No Health Records");
                    
                    noRecordsLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Turns a failed category fetch into a RecordItem for the error panel. The result code string
     * becomes recordIds, and the filters below test it by substring. A missing message or code
     * throws inside the try and is reported, and the item is lost.
     */
    final void onCategoryResult(String type, ApiResult result) {
        try {
            String message = result.message;
            // An exact "No internet connection." message shows an alert and hides the loading
            // panel. It adds no error item and does not call checkSearchDone.
            if (message.equals("No internet connection.")) {
                Utils.showAlert(this, "",
                        ErrorMessages.format(result.code,
                                result.message), true);
                loadingLayout.setVisibility(View.GONE);
            } else {
                // title begins as the raw type. The branches below replace it with a display name
                // or return early, so a dropped code is neither listed nor passed to
                // checkSearchDone.
                RecordItem item = new RecordItem();
                item.title = type;
                item.message = result.message;
                item.recordIds =  result.code;
                if (type.equals("Immunisation")) {
                    // The opt-out filters use substring tests, so any code string that contains
                    // the listed code is dropped. For example, a code list that contains IMMU0008
                    // is dropped while nehrOptedOut is true.
                    if (nehrOptedOut && item.recordIds.contains("IMMU0008")) {
                        return;
                    }
                    item.title = "Immunisations";
                } else if (type.equals("NotificationReminder")) {
                    item.title = "Notices / Reminders";
                } else if (type.equals("ReferralLetter")) {
                    item.title = "Referral Letters";
                } else if (type.equals("OralHealth")) {
                    item.title = "Oral Health Records";
                } else if (type.equals("StudentHealth")) {
                    item.title = "Health Assessment Summary";
                } else if (type.equals("DischargeSummary")) {
                    if (nehrOptedOut && item.recordIds.contains("I0012")) {
                        return;
                    }
                    item.title = "Discharge Information";
                } else if (type.equals("LabTestResult")) {
                    if (nehrOptedOut && item.recordIds.contains("I0012")) {
                        return;
                    }
                    item.title = "LabTest Results";
                } else if (type.equals("CtrMobile")) {
                    // CtrMobile results containing SD1000 are dropped whatever the value of
                    // nehrOptedOut. MRRPMobile and RadReportMobile get the same test further down.
                    if (item.recordIds.contains("SD1000")) {
                        return;
                    }
                    item.title = "COVID-19 Test Results";
                } else if (type.equals("GrowthChart")) {
                    item.title = "Growth Charts";
                } else if (type.equals("BirthInformation")) {
                    item.title = "Birth Information";
                } else if (type.equals("Milestone")) {
                    item.title = "Milestone";
                } else if (type.equals("TODO")) {
                    item.title = "TODO";
                } else {
                    // Types with no display name of their own land here: CCPMobile, AccessHistory,
                    // MRRPMobile, RadReportMobile and any unknown type. Each is checked against
                    // its drop codes and then keeps its type as the title.
                    if (type.equals("CCPMobile")
                            && (item.recordIds.contains("CCP0001") || item.recordIds.contains("CCP1000"))) {
                        return;
                    }

                    // && binds tighter than ||, so this reads (AccessHistory with IAH1000) or
                    // (nehrOptedOut with IAH0005 or I0012). The second half therefore applies to
                    // every type that reaches this branch, not only to AccessHistory.
                    if (type.equals("AccessHistory") && item.recordIds.contains("IAH1000")
                            || nehrOptedOut && (item.recordIds.contains("IAH0005") || item.recordIds.contains("I0012"))) {
                        return;
                    }

                    if (type.equalsIgnoreCase("MRRPMobile") || type.equalsIgnoreCase("RadReportMobile")) {
                        if (item.recordIds.contains("SD1000")) {
                            return;
                        }
                    }
                    item.title = type;
                }

                // The item is added before checkSearchDone runs, so a search that completes on
                // this call still sees it and appends the ERROR row.
                errorItems.add(item);
                checkSearchDone();
            }
        } catch (Exception ex) {
            ex.getMessage();
            Utils.reportError();
        }
    }

    /**
     * Requests the summary of one type for this child. Results go to ChildTodoConsumer and errors
     * to ChildTodoErrorConsumer on the main thread, and the subscription joins disposables.
     */
    private void fetchSummary(final String type) {
        Disposable subscription = recordsService
                .getSummary(Integer.parseInt(childInfo.childId), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildTodoConsumer(this), new ChildTodoErrorConsumer(this));

        disposables.add(subscription);
    }

    /**
     * Requests the records of one category. Unlike the summary consumer, ChildRecordsConsumer is
     * also given the type, and the subscription joins disposables so onDestroy can cancel it.
     */
    private void fetchRecords(final String type) {
        Disposable subscription = recordsService
                .getRecords(type, Integer.parseInt(childInfo.childId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildRecordsConsumer(this, type), new ChildRecordsErrorConsumer(this));

        disposables.add(subscription);
    }

    /**
     * Returns the index before the first real record whose sortOrder is lower than the new one.
     * Null entries and headers (sortOrder -1) are skipped, and an equal rank goes after the
     * existing entries. For example, with [header, Milestone 14, GrowthChart 12] and Immunisation
     * 13, index 0 is skipped, 13 > 14 fails and 13 > 12 holds, so 2 is returned. An empty list or
     * no match gives the end of the list.
     */
    private static int insertionIndex(HealthSummary newItem, ArrayList<HealthSummary> list) {
        if (list.isEmpty()) return 0;
        for (int n = 0; n < list.size(); n++) {
            if (list.get(n) != null) {
                if (list.get(n).sortOrder > 0 && newItem.sortOrder > list.get(n).sortOrder) {
                    return n;
                }
            }
        }
        return list.size();
    }

    private static void assignOrder(HealthSummary summary) {
        if (summary.type.equals("TODO_LIST")) {
            summary.sortOrder = 15;
        } else if (summary.type.equals("Milestone")) {
            summary.sortOrder = 14;
        } else if (summary.type.equals("Immunisation")) {
            summary.sortOrder = 13;
        } else if (summary.type.equals("GrowthChart")) {
            summary.sortOrder = 12;
        } else if (summary.type.equals("BirthInformation")) {
            summary.sortOrder = 11;
        } else if (summary.type.equals("NotificationReminder")) {
            summary.sortOrder = 10;
        } else if (summary.type.equals("ReferralLetter")) {
            summary.sortOrder = 9;
        } else if (summary.type.equals("StudentHealth")) {
            summary.sortOrder = 8;
        } else if (summary.type.equals("OralHealth")) {
            summary.sortOrder = 7;
        } else if (summary.type.equals("RadReportMobile")) {
            summary.sortOrder = 6;
        } else if (summary.type.equals("LabTestResult")) {
            summary.sortOrder = 5;
        } else if (summary.type.equals("CtrMobile")) {
            summary.sortOrder = 4;
        } else if (summary.type.equals("DischargeSummary")) {
            summary.sortOrder = 3;
        } else if (summary.type.equals("AccessHistory")) {
            summary.sortOrder = 2;
        } else if (summary.type.equals("MRRPMobile")) {
            summary.sortOrder = 1;
        }
    }

    /**
     * Gives the same ranks as assignOrder. addProcessorAlt calls this one.
     */
    private static void assignSortKey(HealthSummary summary) {
        if (summary.type.equals("TODO_LIST")) {
            summary.sortOrder = 15;
        } else if (summary.type.equals("Milestone")) {
            summary.sortOrder = 14;
        } else if (summary.type.equals("Immunisation")) {
            summary.sortOrder = 13;
        } else if (summary.type.equals("GrowthChart")) {
            summary.sortOrder = 12;
        } else if (summary.type.equals("BirthInformation")) {
            summary.sortOrder = 11;
        } else if (summary.type.equals("NotificationReminder")) {
            summary.sortOrder = 10;
        } else if (summary.type.equals("ReferralLetter")) {
            summary.sortOrder = 9;
        } else if (summary.type.equals("StudentHealth")) {
            summary.sortOrder = 8;
        } else if (summary.type.equals("OralHealth")) {
            summary.sortOrder = 7;
        } else if (summary.type.equals("RadReportMobile")) {
            summary.sortOrder = 6;
        } else if (summary.type.equals("LabTestResult")) {
            summary.sortOrder = 5;
        } else if (summary.type.equals("CtrMobile")) {
            summary.sortOrder = 4;
        } else if (summary.type.equals("DischargeSummary")) {
            summary.sortOrder = 3;
        } else if (summary.type.equals("AccessHistory")) {
            summary.sortOrder = 2;
        } else if (summary.type.equals("MRRPMobile")) {
            summary.sortOrder = 1;
        }
    }

    /**
     * Files one record into its section list, then rebuilds rows from scratch as placeholder, top,
     * child, school, lab and medical. Immunisation counts as child health here. A type that
     * matches no group, such as RadReportMobile, is stored in no section and so never reaches
     * rows.
     */
    final void addProcessor(HealthSummary newSummary) {
        // rows is emptied first and refilled below. The adapter must not be notified in between,
        // or it would see a list without the index 0 placeholder.
        rows.clear();

        // The rank must be set before insertionIndex runs, because the position depends on it.
        assignOrder(newSummary);

        if (newSummary.type.equals("Milestone") || newSummary.type.equals("BirthInformation") ||
                newSummary.type.equals("Immunisation") || newSummary.type.equals("GrowthChart")) {
            // The first record of a section brings in its Parent header. The header is inserted at
            // the record's computed index and the record directly after it. In the usual case the
            // list is empty, so they land at indexes 0 and 1.
            if (!childHeaderAdded) {
                int headerIndex = insertionIndex(newSummary, childRows);
                HealthSummary topTemplate = new HealthSummary();
                topTemplate.type = "Parent";
                topTemplate.headerTitle = "Child Health Records";
                topTemplate.sortOrder = -1;
                childHeaderAdded = true;
                childRows.add(headerIndex, topTemplate);
                childRows.add(headerIndex + 1, newSummary);
            } else {
                int newIndex = insertionIndex(newSummary, childRows);
                childRows.add(newIndex, newSummary);
            }
        } else if (newSummary.type.equals("NotificationReminder") || newSummary.type.equals("ReferralLetter") ||
                newSummary.type.equals("StudentHealth") || newSummary.type.equals("OralHealth") ||
                newSummary.type.equals("CCPMobile")) {
            if (!schoolHeaderAdded) {
                int headerIndex = insertionIndex(newSummary, schoolRows);
                HealthSummary topTemplate = new HealthSummary();
                topTemplate.type = "Parent";
                topTemplate.headerTitle = "School Health Records";
                topTemplate.sortOrder = -1;
                schoolHeaderAdded = true;
                schoolRows.add(headerIndex, topTemplate);
                schoolRows.add(headerIndex + 1, newSummary);
            } else {
                int newIndex = insertionIndex(newSummary, schoolRows);
                schoolRows.add(newIndex, newSummary);
            }
        } else if (newSummary.type.equals("LabTestResult") || newSummary.type.equals("CtrMobile") ||
                newSummary.type.equals("DischargeSummary") || newSummary.type.equals("AccessHistory")) {
            if (!labHeaderAdded) {
                int headerIndex = insertionIndex(newSummary, labRows);
                HealthSummary topTemplate = new HealthSummary();
                topTemplate.type = "Parent";
                topTemplate.headerTitle = "Lab and Hospital Records";
                topTemplate.sortOrder = -1;
                labHeaderAdded = true;
                labRows.add(headerIndex, topTemplate);
                labRows.add(headerIndex + 1, newSummary);
            } else {
                int newIndex = insertionIndex(newSummary, labRows);
                labRows.add(newIndex, newSummary);
            }
        } else if (newSummary.type.equals("MRRPMobile")) {
            if (!medicalHeaderAdded) {
                int headerIndex = insertionIndex(newSummary, medicalRows);
                HealthSummary topTemplate = new HealthSummary();
                topTemplate.type = "Parent";
                topTemplate.headerTitle = "Medical Reports/Certificate Requests";
                topTemplate.sortOrder = -1;
                medicalHeaderAdded = true;
                medicalRows.add(headerIndex, topTemplate);
                medicalRows.add(headerIndex + 1, newSummary);
            } else {
                int newIndex = insertionIndex(newSummary, medicalRows);
                medicalRows.add(newIndex, newSummary);
            }
        }

        // The index 0 placeholder is restored first, then the sections follow in a fixed order.
        // This order, not sortOrder, decides which section appears higher.
        rows.add(0, null);
        rows.addAll(topRows);
        rows.addAll(childRows);
        rows.addAll(schoolRows);
        rows.addAll(labRows);
        rows.addAll(medicalRows);

        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Same filing and rebuild as addProcessor, but Immunisation is grouped with the school records
     * and RadReportMobile with the lab records. School records are also placed above child records
     * in rows.
     */
    final void addProcessorAlt(HealthSummary newSummary) {
        rows.clear();

        assignSortKey(newSummary);

        if (newSummary.type.equals("Milestone") || newSummary.type.equals("BirthInformation") || newSummary.type.equals("GrowthChart")) {
            if (!childHeaderAdded) {
                int headerIndex = insertionIndex(newSummary, childRows);
                HealthSummary topTemplate = new HealthSummary();
                topTemplate.type = "Parent";
                topTemplate.headerTitle = "Child Health Records";
                topTemplate.sortOrder = -1;
                childHeaderAdded = true;
                childRows.add(headerIndex, topTemplate);
                childRows.add(headerIndex + 1, newSummary);
            } else {
                int newIndex = insertionIndex(newSummary, childRows);
                childRows.add(newIndex, newSummary);
            }
        } else if (newSummary.type.equals("NotificationReminder") || newSummary.type.equals("Immunisation") || newSummary.type.equals("ReferralLetter") ||
                newSummary.type.equals("StudentHealth") || newSummary.type.equals("OralHealth") || newSummary.type.equals("CCPMobile")) {
            if (!schoolHeaderAdded) {
                int headerIndex = insertionIndex(newSummary, schoolRows);
                HealthSummary topTemplate = new HealthSummary();
                topTemplate.type = "Parent";
                topTemplate.headerTitle = "School Health Records";
                topTemplate.sortOrder = -1;
                schoolHeaderAdded = true;
                schoolRows.add(headerIndex, topTemplate);
                schoolRows.add(headerIndex + 1, newSummary);
            } else {
                int newIndex = insertionIndex(newSummary, schoolRows);
                schoolRows.add(newIndex, newSummary);
            }
        } else if (newSummary.type.equals("LabTestResult") || newSummary.type.equals("CtrMobile") || newSummary.type.equals("DischargeSummary") ||
                newSummary.type.equals("AccessHistory") || newSummary.type.equals("RadReportMobile")) {
            if (!labHeaderAdded) {
                int headerIndex = insertionIndex(newSummary, labRows);
                HealthSummary topTemplate = new HealthSummary();
                topTemplate.type = "Parent";
                topTemplate.headerTitle = "Lab and Hospital Records";
                topTemplate.sortOrder = -1;
                labHeaderAdded = true;
                labRows.add(headerIndex, topTemplate);
                labRows.add(headerIndex + 1, newSummary);
            } else {
                int newIndex = insertionIndex(newSummary, labRows);
                labRows.add(newIndex, newSummary);
            }
        } else if (newSummary.type.equals("MRRPMobile")) {
            if (!medicalHeaderAdded) {
                int headerIndex = insertionIndex(newSummary, medicalRows);
                HealthSummary topTemplate = new HealthSummary();
                topTemplate.type = "Parent";
                topTemplate.headerTitle = "Medical Reports/Certificate Requests";
                topTemplate.sortOrder = -1;
                medicalHeaderAdded = true;
                medicalRows.add(headerIndex, topTemplate);
                medicalRows.add(headerIndex + 1, newSummary);
            } else {
                int newIndex = insertionIndex(newSummary, medicalRows);
                medicalRows.add(newIndex, newSummary);
            }
        }

        // School rows come before child rows here, the reverse of addProcessor's order.
        rows.add(0, null);
        rows.addAll(topRows);
        rows.addAll(schoolRows);
        rows.addAll(childRows);
        rows.addAll(labRows);
        rows.addAll(medicalRows);

        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button follows the same path as the back key, so the exit animation in
        // onBackPressed plays.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_edit) {
            Intent ei = new Intent(this, AddChildActivity.class);
            ei.putExtra("NRIC", childInfo.nric);
            ei.putExtra("ChildInfo", childInfo);
            ei.putExtra("isUdpateOperation", true);
            ei.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(ei);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is overridden right after the activity finishes, so the exit uses these
        // animations instead of the default ones.
        overridePendingTransition(R.anim.scale_in, R.anim.slide_out_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 1001 the dashboard is brought to the front through the context held by
        // the helper. CLEAR_TOP with SINGLE_TOP reuses an existing dashboard and closes the
        // activities above it. Other codes go to the base class.
        if (requestCode == 1001) {
            Interceptor.Chain logoutHelper = new Interceptor.Chain(this);
            Intent i = new Intent(logoutHelper.context, HHDashboardActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            logoutHelper.context.startActivity(i);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAuthSuccess(String length) {
        Intent i = new Intent(this, HHDashboardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    /**
     * One failed category for the error panel. title is its display name, message is the server
     * message, and recordIds holds the result code string that the filters and the ERROR row use.
     */
    final class RecordItem {
        String title;
        String message;
        String recordIds;
    }

    /**
     * Shows errorItems in the separate error list. The ArrayAdapter's own storage stays empty, so
     * getCount and getView read the activity's list instead.
     */
    public final class ErrorAdapter extends ArrayAdapter<String> {
        private ChildDetailsActivity activity;
        private Context context;

        public ErrorAdapter(Context context) {
            super(context, 0);
            this.activity = ChildDetailsActivity.this;
            this.context = context;
        }

        /**
         * Reads the live list size, so a newly added error is shown once the list is redrawn.
         */
        @Override
        public final int getCount() {
            return activity.errorItems.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View row;
            ErrorViewHolder holder;
            // A recycled row already carries its holder in its tag, so the views are looked up and
            // given their typefaces only when a row is first inflated.
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(R.layout.row_error, parent, false);
                //Store view references into a holder for fast access
                holder = new ErrorViewHolder();
                holder.titleView = (TextView) row.findViewById(R.id.textview_title);
                holder.titleView.setTypeface(AppGlobals.semiBoldTypeface());
                holder.messageView = (TextView) row.findViewById(R.id.textview_msg);
                holder.messageView.setTypeface(AppGlobals.regularTypeface());
                row.setTag(holder); //Set the holder so we dont have to findViewById again
            } else {
                row = convertView;
                holder = (ErrorViewHolder) row.getTag(); //Get the cached holder
            }

            RecordItem item = activity.errorItems.get(position);
            holder.titleView.setText(item.title);
            holder.messageView.setText(item.message);

            return row;
        }

        final class ErrorViewHolder {
            TextView titleView;
            TextView messageView;
        }
    }

    public final class RecordListAdapter extends ArrayAdapter<String> {
        Context context;
        private int rowLayoutId = R.layout.row_directory;

        public RecordListAdapter(Context context) {
            super(context, R.layout.row_directory);
            this.context = context;
        }

        /**
         * Counts the index 0 placeholder too, so an empty search still shows one row, the
         * disclaimer.
         */
        @Override
        public final int getCount() {
            return ChildDetailsActivity.this.rows.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is ignored. Each row therefore
            // starts from the layout defaults, and views that a branch does not set keep those
            // defaults.
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            View row = inflater.inflate(rowLayoutId, parent, false);

            //Store view references into a holder for fast access
            RowHolder holder = new RowHolder();
            holder.titleView = (TextView) row.findViewById(R.id.textView_title);
            holder.titleView.setTypeface(AppGlobals.regularTypeface());
            holder.disclaimerView = (TextView) row.findViewById(R.id.textView_disclaimer);
            holder.disclaimerView.setTypeface(AppGlobals.regularTypeface());
            holder.disclaimerHeaderView = (TextView) row.findViewById(R.id.textView_disclaimerHeader);
            holder.disclaimerHeaderView.setTypeface(AppGlobals.regularTypeface());
            holder.headerView = (TextView) row.findViewById(R.id.textView_header);
            holder.headerView.setTypeface(AppGlobals.boldTypeface());
            holder.recordCountView = (TextView) row.findViewById(R.id.textView_numberOfRecords);
            holder.recordCountView.setTypeface(AppGlobals.mediumTypeface());
            holder.lastUpdatedView = (TextView) row.findViewById(R.id.textView_lastUpdated);
            holder.lastUpdatedView.setTypeface(AppGlobals.regularTypeface());
            holder.arrowView = (ImageView) row.findViewById(R.id.imageView_arrowRight);
            holder.iconView = (ImageView) row.findViewById(R.id.imageView_icon);
            holder.borderView = row.findViewById(R.id.border);
            holder.border1View = row.findViewById(R.id.border_1);
            holder.containerView = row.findViewById(R.id.container);
            holder.rowView = row.findViewById(R.id.view_row);
            holder.errorLayout = row.findViewById(R.id.layout_errormessage);
            holder.tryLaterView = (TextView) row.findViewById(R.id.textview_pleasetrylater);
            holder.tryLaterView.setTypeface(AppGlobals.regularTypeface());
            holder.errorMessageView = (TextView) row.findViewById(R.id.textview_errormessage);
            holder.errorMessageView.setTypeface(AppGlobals.regularTypeface());

            holder.todoHeader = (LinearLayout) row.findViewById(R.id.section_header_todo);
            holder.todoContainer = (LinearLayout) row.findViewById(R.id.container_todo);
            holder.todoTitleView = (TextView) row.findViewById(R.id.textView_todo_title);
            holder.todoTextView = (TextView) row.findViewById(R.id.textView_todo_text);
            holder.todoRangeView =(TextView) row.findViewById(R.id.textview_todo_data_range);

            //Cache the holder
            row.setTag(holder);

            //Bind data to UI
            HealthSummary item = ChildDetailsActivity.this.rows.get(position);

            // Position 0 holds the null placeholder, so item must not be dereferenced here; only
            // the disclaimer header is shown.
            if (position == 0) {
                // The first row shows the disclaimer header
                holder.rowView.setVisibility(View.GONE);
                holder.disclaimerHeaderView.setVisibility(View.VISIBLE);
                holder.disclaimerHeaderView.setText(Html.fromHtml(ChildDetailsActivity.this.disclaimerText));
            } else {
                // A to-do card hides the folder container and the error layout. The date-range
                // card is shown only when both dates parse; otherwise its header and container are
                // hidden.
                if (item.type.equals("TODO_LIST")) {
                    holder.errorLayout.setVisibility(View.GONE);
                    holder.containerView.setVisibility(View.GONE);
                    holder.todoTitleView.setText(item.todoTitle);
                    holder.todoTextView.setText(item.todoText);

                    // Both dates are parsed with the same helper. A null result from either one
                    // selects the hidden-card branch below.
                    Date fromDate = Utils.parseDate(item.startDate, false);
                    Date toDate = Utils.parseDate(item.endDate, false);
                    String rangeText = "";
                    if (fromDate != null && toDate != null) {
                        String fromYear = DateFormat.format("yyyy", fromDate).toString();
                        String toYear = DateFormat.format("yyyy", toDate).toString();

                        String fromText = "";
                        // When the range starts and ends in the same year, the start drops its
                        // year, and only the end shows the year.
                        if (fromYear.equals(toYear)){
                            fromText = DateFormat.format("dd MMM", fromDate).toString();
                        } else {
                            fromText = DateFormat.format("dd MMM yyyy", fromDate).toString();
                        }

                        String toText = DateFormat.format("dd MMM yyyy", toDate).toString();
                        rangeText = fromText + " to " + toText;
                        holder.todoRangeView.setText(rangeText);

                        holder.todoContainer.setVisibility(View.VISIBLE);
                        holder.todoHeader.setVisibility(View.VISIBLE);

                        // The row's summary is stored on the title view, so the shared click
                        // listener can find it through the holder in the row's tag.
                        holder.titleView.setTag(ChildDetailsActivity.this.rows.get(position));
                        final RecordListAdapter adapter = this;
                        row.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                RowHolder thisHolder = (RowHolder) v.getTag();
                                HealthSummary summary = (HealthSummary) thisHolder.titleView.getTag();
                                if (thisHolder.arrowView.getVisibility() == View.VISIBLE) {
                                    if (summary.todoTitle.equals("Milestone")) {
                                        adapter.getActivity().pendingRedirect = "TODO_LIST";
                                        Intent mh = new Intent(adapter.getActivity(), MilestoneActivity.class);
                                        mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                        mh.putExtra("HealthSummary", summary);
                                        adapter.getActivity().startActivity(mh);
                                    }
                                }
                            }
                        });
                    } else {
                        holder.todoHeader.setVisibility(View.GONE);
                        holder.todoContainer.setVisibility(View.GONE);
                    }
                } else if (item.type.equals("ERROR")) {
                    // The error panel replaces the folder container. Its bullet list is rebuilt
                    // from errorItems on every bind, so it always matches the current list.
                    holder.errorLayout.setVisibility(View.VISIBLE);
                    holder.containerView.setVisibility(View.GONE);
                    holder.tryLaterView.setText(Html.fromHtml("Please try again later." +
                            " If problem persists, please contact us at 1800 555 0100" +
                            " or support@records.example."));
                    // Builds an HTML bullet list of "title code" lines joined by <br/>, with no
                    // break after the last. Two items give "&#8226; A x<br/>&#8226; B y".
                    final String breakSymbol = "<br/>";
                    int count = 0;
                    String errorMessages = "";
                    while (count < ChildDetailsActivity.this.errorItems.size()) {
                        RecordItem errorItem = ChildDetailsActivity.this.errorItems.get(count);
                        errorMessages += "&#8226; " + errorItem.title + " " + errorItem.recordIds;
                        if (count != ChildDetailsActivity.this.errorItems.size() - 1) {
                            errorMessages += breakSymbol;
                        }
                        count++;
                    }
                    holder.errorMessageView.setText(Html.fromHtml(errorMessages));
                } else {
                    holder.errorLayout.setVisibility(View.GONE);
                    holder.containerView.setVisibility(View.VISIBLE);
                    holder.rowView.setVisibility(View.VISIBLE);
                    holder.disclaimerHeaderView.setVisibility(View.GONE);
                    // A Parent row shows only its upper-cased header with a full-width border. Its
                    // title, arrow, count and container are hidden, so it gets no useful click
                    // target.
                    if (item.type.equals("Parent")) {
                        row.setBackgroundColor(Color.WHITE);
                        row.setBackgroundDrawable(null);

                        holder.headerView.setText(item.headerTitle.toUpperCase());
                        holder.headerView.setBackgroundColor(0xFFFFDC73);
                        holder.headerView.setVisibility(View.VISIBLE);
                        holder.lastUpdatedView.setVisibility(View.GONE);
                        holder.arrowView.setVisibility(View.GONE);
                        holder.recordCountView.setVisibility(View.GONE);
                        holder.titleView.setVisibility(View.GONE);
                        holder.borderView.setVisibility(View.VISIBLE);
                        holder.border1View.setVisibility(View.GONE);
                        holder.containerView.setVisibility(View.GONE);
                    } else {
                        // A folder row gets the selector background for press feedback, and its
                        // title comes from the summary.
                        row.setBackgroundColor(Color.WHITE);
                        row.setBackgroundDrawable(ChildDetailsActivity.this.getResources().getDrawable(R.drawable.directory_listview_normal_item_selector));

                        holder.titleView.setText(item.title);

                        //Set last updated
                        if (item.lastUpdated.contains("ERROR")) {
                            // A lastUpdated value containing ERROR carries its message after the
                            // first hyphen: "ERROR-Service unavailable" shows "Service
                            // unavailable". Text after a second hyphen is dropped, and a value
                            // without a hyphen throws. The arrow is hidden, so taps do nothing
                            // unless the type is forced visible below.
                            holder.arrowView.setVisibility(View.GONE);
                            String[] splitted = item.lastUpdated.split("-");
                            String errorMsg = splitted[1];
                            holder.lastUpdatedView.setText(errorMsg);
                        } else {
                            // When the date fails to parse, the calendar keeps the current time
                            // and the row shows "N/A". The arrow is then hidden unless the type is
                            // AccessHistory.
                            Date lastUpdatedDate = Utils.parseDate(item.lastUpdated, false);
                            Calendar cal = Calendar.getInstance();
                            if (lastUpdatedDate != null) {
                                cal.setTime(lastUpdatedDate);
                            }

                            // Left-pads the year to four digits: year 987 becomes "0987" and year
                            // 5 becomes "0005". It is appended after "dd MMM ", so the year never
                            // prints with fewer digits.
                            final String pattern = "0000";
                            final String YEAR = String.valueOf(cal.get(Calendar.YEAR));
                            final String YEAR_RESULT = pattern.substring(0, pattern.length()
                                    - YEAR.length()) + YEAR;
                            String dateString = "N/A";
                            if (lastUpdatedDate != null) {
                                dateString = DateFormat.format("dd MMM ", lastUpdatedDate).toString() + YEAR_RESULT;
                            }
                            holder.lastUpdatedView.setText("Last updated: " + dateString);

                            //Set visibility
                            holder.arrowView.setVisibility(
                                    lastUpdatedDate != null || item.type.equals("AccessHistory") ? View.VISIBLE : View.GONE);
                        }

                        // These types always show the arrow
                        if (item.type.equals("BirthInformation")
                                || item.type.equals("Milestone")
                                || item.type.equals("CCPMobile")
                                || item.type.equals("GrowthChart")
                                || item.type.equals("MRRPMobile")
                                || item.type.equals("CtrMobile")) {
                            // These types keep their arrow, and so stay tappable, even when the
                            // date is missing or lastUpdated holds an ERROR message.
                            holder.arrowView.setVisibility(View.VISIBLE);
                        }

                        holder.lastUpdatedView.setVisibility(View.VISIBLE);
                        // The record count keeps its space but is never shown, so the row layout
                        // does not shift.
                        holder.recordCountView.setVisibility(View.INVISIBLE);
                        holder.titleView.setVisibility(View.VISIBLE);
                        holder.headerView.setVisibility(View.GONE);
                        holder.borderView.setVisibility(View.GONE);
                        holder.border1View.setVisibility(View.VISIBLE);
                        holder.containerView.setVisibility(View.VISIBLE);
                    }

                    //Set disclaimer view
                    if (item.type.equals("Immunisation")) {
                        // The disclaimer and icon are chosen by type. CCPMobile, AccessHistory,
                        // MRRPMobile and RadReportMobile match by substring, the others exactly.
                        // An unmatched type gets an empty disclaimer and keeps the layout's icon.
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_immunisation")));
                        holder.iconView.setImageResource(R.drawable.immunisation);
                    } else if (item.type.equals("OralHealth")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_oralhealth")));
                        holder.iconView.setImageResource(R.drawable.oralhealth);
                    } else if (item.type.equals("StudentHealth")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_healthassessment")));
                        holder.iconView.setImageResource(R.drawable.healthrecords);
                    } else if (item.type.equals("ReferralLetter")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_referralletters")));
                        holder.iconView.setImageResource(R.drawable.referralletters);
                    } else if (item.type.equals("NotificationReminder")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_noticesreminders")));
                        holder.iconView.setImageResource(R.drawable.notices);
                    } else if (item.type.equals("ChildBirth")) {
                        holder.disclaimerView.setText("");
                        // ChildBirth and ChildDevelopment replace the last-updated text set above
                        // with "Coming soon...".
                        holder.lastUpdatedView.setText("Coming soon...");
                        holder.iconView.setImageResource(R.drawable.birthrecords);
                    } else if (item.type.equals("ChildDevelopment")) {
                        holder.disclaimerView.setText("");
                        holder.lastUpdatedView.setText("Coming soon...");
                        holder.iconView.setImageResource(R.drawable.schoolhealth);
                    } else if (item.type.equals("DischargeSummary")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_dischargesummary")));
                        holder.iconView.setImageResource(R.drawable.discharge);
                    } else if (item.type.equals("LabTestResult")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_labresult")));
                        holder.iconView.setImageResource(R.drawable.labresults);
                    } else if (item.type.equals("CtrMobile")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_covidresult")));
                        holder.iconView.setImageResource(R.drawable.ctr_folder);
                    } else if (item.type.equals("GrowthChart")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_growthchart_box")));
                        holder.iconView.setImageResource(R.drawable.icon_growth_chart);
                    } else if (item.type.equals("BirthInformation")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_birthinfo_box")));
                        holder.iconView.setImageResource(R.drawable.birthrecords);
                    } else if (item.type.contains("CCPMobile")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_ccp_folder_description")));
                        holder.iconView.setImageResource(R.drawable.ic_ccp);
                    } else if (item.type.equals("Milestone")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_milestones_box")));
                        holder.iconView.setImageResource(R.drawable.milestones);
                    } else if (item.type.contains("AccessHistory")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_nehr_access_folder")));
                        holder.iconView.setImageResource(R.drawable.access_history);
                    } else if (item.type.contains("MRRPMobile")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_mrrp_folder")));
                        holder.iconView.setImageResource(R.drawable.mrrp);
                    } else if (item.type.contains("RadReportMobile")) {
                        holder.disclaimerView.setText(Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_fh_radreport")));
                        holder.iconView.setImageResource(R.drawable.rad_report);
                    } else {
                        holder.disclaimerView.setText("");
                    }
                    // The summary is tagged on the title view, as for to-do cards, so the listener
                    // reads it back through the row's holder.
                    holder.titleView.setTag(ChildDetailsActivity.this.rows.get(position));
                    final RecordListAdapter adapter = this;
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            RowHolder thisHolder = (RowHolder) v.getTag();
                            HealthSummary summary =
                                    (HealthSummary) thisHolder.titleView.getTag();
                            // Taps act only while the arrow is visible, so rows without a date and
                            // without a forced arrow do nothing. After any branch the screen view
                            // is tracked under the summary's title, even for a type that has no
                            // branch.
                            if (thisHolder.arrowView.getVisibility() == View.VISIBLE) {
                                if (summary.type.equals("Immunisation")) {
                                    Intent mh = new Intent(adapter.getActivity(), ImmunisationActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("OralHealth")) {
                                    Intent mh = new Intent(adapter.getActivity(), app.OralHealthRecordsActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("StudentHealth")) {
                                    Intent mh = new Intent(adapter.getActivity(), app.HealthAssessmentSummaryActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("ReferralLetter")) {
                                    Intent mh = new Intent(adapter.getActivity(), ReferralLettersActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("NotificationReminder")) {
                                    Intent mh = new Intent(adapter.getActivity(), app.ChildRecordGroupsActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("DischargeSummary")) {
                                    Intent mh = new Intent(adapter.getActivity(), DischargeListActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("LabTestResult")) {
                                    Intent mh = new Intent(adapter.getActivity(), LabTestResultActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("CtrMobile")) {
                                    Intent mh = new Intent(adapter.getActivity(), app.CovidTestResultSummaryActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("GrowthChart")) {
                                    // GrowthChart, BirthInformation and Milestone set
                                    // pendingRedirect before leaving, so onResume fetches them
                                    // again when the user comes back.
                                    adapter.getActivity().pendingRedirect = "GrowthChart";
                                    Intent mh = new Intent(adapter.getActivity(), GrowthChartActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("BirthInformation")) {
                                    adapter.getActivity().pendingRedirect = "BirthInformation";
                                    Intent mh = new Intent(adapter.getActivity(), BirthInfoActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.equals("Milestone")) {
                                    adapter.getActivity().pendingRedirect = "Milestone";
                                    Intent mh = new Intent(adapter.getActivity(), MilestoneActivity.class);
                                    mh.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    mh.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    mh.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(mh);
                                } else if (summary.type.contains("CCPMobile")) {
                                    Context c = adapter.context;
                                    Context c1 = adapter.context;
                                    // The config is loaded on first use and kept in the static
                                    // instance, so ccpUrl is available before the link opens.
                                    if (AppConfig.instance == null) {
                                        AppConfig.load(c1, AppConfig.instance = new AppConfig());
                                    }
                                    Utils.openLink(c, AppConfig.instance.ccpUrl);
                                } else if (summary.type.equalsIgnoreCase("AccessHistory")) {
                                    Intent i = new Intent(adapter.getActivity(), CalendarActivity.class);
                                    i.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    adapter.getActivity().startActivity(i);
                                } else if (summary.type.equalsIgnoreCase("MRRPMobile")) {
                                    // The MRRP screen takes a Bundle with Type, Source and the
                                    // child's id under MID, instead of the ChildInfo and
                                    // HealthSummary extras the other screens receive.
                                    Intent i = new Intent(adapter.getActivity(), MwrActivity.class);
                                    Bundle extras = new Bundle();
                                    extras.putString("Type", "MRRP");
                                    extras.putString("Source", "CHM");
                                    extras.putString("MID", adapter.getActivity().childInfo.childId);
                                    i.putExtras(extras);
                                    adapter.getActivity().startActivity(i);
                                } else if (summary.type.equalsIgnoreCase("RadReportMobile")) {
                                    Intent s = new Intent(adapter.getActivity(), RadiologyReportSummaryActivity.class);
                                    s.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    s.putExtra("ChildInfo", adapter.getActivity().childInfo);
                                    s.putExtra("HealthSummary", summary);
                                    adapter.getActivity().startActivity(s);
                                }

                                // GA
                                Utils.trackScreen(adapter.getActivity(), "Family Health - " + summary.title);
                            }
                        }
                    });
                }
            }

            return row;
        }

        /**
         * Gives the anonymous click listeners the enclosing activity, for starting screens and
         * setting pendingRedirect.
         */
        final ChildDetailsActivity getActivity() {
            return ChildDetailsActivity.this;
        }

        /**
         * View references for one inflated row. It is stored as the row's tag so that click
         * listeners can reach the arrow and the tagged title view.
         */
        final class RowHolder {
            TextView titleView;
            TextView disclaimerHeaderView;
            TextView headerView;
            TextView disclaimerView;
            TextView lastUpdatedView;
            TextView recordCountView;
            View borderView;
            ImageView arrowView;
            ImageView iconView;
            View containerView;
            View rowView;
            View border1View;
            View errorLayout;
            TextView tryLaterView;
            TextView errorMessageView;

            LinearLayout todoHeader;
            LinearLayout todoContainer;
            TextView todoTitleView;
            TextView todoTextView;
            TextView todoRangeView;
        }
    }
}
