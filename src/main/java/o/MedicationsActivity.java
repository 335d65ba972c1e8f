/*
 * Shows a medications landing list for either the user's own health or a family member's health,
 * chosen by the IS_FF extra. loadItems resets the list, adds a disclaimer row and starts one or
 * two background fetches whose results are delivered on the main thread. placeRecord inserts
 * records through ordered slots, so the disclaimer, prescription and PML rows keep that order.
 * handleResult collects error codes into a pending section. onLoadComplete counts finished loads
 * and, once the expected count is reached, appends that section and hides the loading overlay.
 * Tapping a record opens its detail list, and a local refresh broadcast recomputes PML
 * last-updated text.
 */
package o;

import app.BaseActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import o.PrescriptionListActivity.ProfileType;
import sg.gov.jallelin.healthhub.R;

public class MedicationsActivity extends BaseActivity implements RecordClickListener, AuthFlow.Listener {
    private static final String TAG = MedicationsActivity.class.getSimpleName();
    /**
     * Finished loads counted by onLoadComplete since the last loadItems. It is compared with
     * expectedCount, which each load method sets to the number of fetches it starts: 2 for
     * personal health and 1 for a family member.
     */
    private int completedCount = 0;
    private int expectedCount = 0;

    static String getTag() {
        return MedicationsActivity.TAG;
    }

    MedicationRecordAdapter adapter;
    /**
     * Rows shown by the list: a DisclaimerRow, HealthSummary records and possibly a PendingSection
     * at the end. It is handed to the adapter in onCreate, and each change to it is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<Object> items;

    private PersonalHealthService recordService;
    private PrescriptionService prescriptionService;
    private CompositeDisposable disposables;
    private app.HealthSummary selectedRecord;
    /**
     * Slots with orders 0, 1 and 2 that keep the disclaimer, prescription and PML rows in that
     * order in items; each load recreates the ones it uses.
     */
    private Slot disclaimerSlot;
    private Slot prescriptionSlot;
    private Slot pmlSlot;
    /**
     * Error entries gathered by handleResult; they are added to items only when all expected loads
     * complete.
     */
    private PendingSection pendingSection;
    /**
     * Slots registered since the last reset, kept sorted by order; insertSlot reads start
     * positions from it.
     */
    private ArrayList<Slot> slots;
    private MedicalListHelper helper;
    private androidx.recyclerview.widget.RecyclerView recyclerView;

    Bundle extras;
    // The FirstTimers flag MedicationListHandler passes to the list screen, and the busy flag it
    // clears before launching it.
    boolean firstTimer;
    boolean loading;
    private ProfileType profileType;
    private TextView ageView;
    private TextView nricView;
    private TextView nameView;
    /**
     * Family member whose data is shown; it is read from the Dependent extra in loadItems and used
     * by fetchPrescriptions and onRecordClick.
     */
    private sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend dependent;
    /**
     * Package-visible so HideLoadingRunnable can hide it.
     */
    View loadingLayout;
    private ProgressBar progressBar;
    private TextView loadingText;
    private ImageView childImage;
    private ImageView arrowRight;
    private RelativeLayout topView;

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onCreate, and clear disposes every pending fetch
        // so its consumer no longer receives results.
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.refreshReceiver);

        this.disposables.clear();
    }

    /**
     * On the refresh broadcast, recomputes lastUpdated for every HealthSummary row and then
     * redraws. The adapter check covers broadcasts that arrive before onCreate has built the list,
     * since registration happens first.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(adapter != null) {
                for (Object item: items) {
                    if(item instanceof app.HealthSummary) {
                        loadLastUpdated((app.HealthSummary) item);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.refreshReceiver,
                new IntentFilter("sg.gov.hh.vitals.refresh.broadcast"));

        Utils.setupActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, "MEDICATIONS");
        setContentView(R.layout.activity_medications);
        super.bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);

        // With no extras, extras stays null and loadItems falls back to the personal profile.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){

            this.extras = bundle;
        }

        recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.medications_landing_list);
        items = new ArrayList<>();
        slots = new ArrayList<>();

        adapter = new MedicationRecordAdapter(this, items, this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The services and the disposable container must exist before loadItems starts fetching.
        this.disposables = new CompositeDisposable();
        this.recordService = HHApplication.getApiClient().create(PersonalHealthService.class);
        this.prescriptionService = HHApplication.getApiClient().create(PrescriptionService.class);
        this.helper = new MedicalListHelper(this);
        pendingSection = new PendingSection();

        loadingLayout = findViewById(R.id.layout_loading);
        loadingText = (TextView) findViewById(R.id.textview_loading);
        loadingText.setTypeface(AppServices.regularFont());
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        // The overlay is visible from the start; onLoadComplete changes its text and hides it.
        loadingText.setText("Searching...");
        loadingLayout.setVisibility(View.VISIBLE);

        topView = (RelativeLayout) findViewById(R.id.layout_topView);
        ageView = (TextView) findViewById(R.id.textView_age);
        nameView = (TextView) findViewById(R.id.textView_displayName);
        nricView = (TextView) findViewById(R.id.textView_nric);
        childImage = (ImageView) findViewById(R.id.imageView_childImage);
        arrowRight = (ImageView) findViewById(R.id.imageView_arrowRight);


        loadItems();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1001 reloads the personal list through the interceptor's result handling. Other
        // codes, including the 1010 used by onRecordClick, go to the superclass.
        switch (requestCode){
            case 1001:
                if(this.profileType.equals(ProfileType.PHEALTH)){
                    new Interceptor.Chain(this).handleResult(resultCode, new MedicationsReloadCallback(this));
                }

                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onAuthSuccess(String locator) {
        if(this.profileType.equals(ProfileType.PHEALTH)){
            loadItems();
        }

    }

    /**
     * Resets the list state so each load starts from an empty list, completedCount 0 and a fresh
     * pending section. expectedCount is set by whichever load method runs below.
     */
    final void loadItems(){
        if(this.items != null)
            this.items.clear();

        if(this.slots != null)
            this.slots.clear();

        this.completedCount = 0;
        this.pendingSection = new PendingSection();

        adapter.notifyDataSetChanged();

        String actionBarTitle = "";

        // Re-reads the profile on every call, so reloads from onActivityResult and onAuthSuccess
        // reuse the same extras.
        setProfileType(this.extras);

        switch (this.profileType){
            case FAMILYFRIENDHEALTH:
                // setProfileType picks FAMILYFRIENDHEALTH only when extras exist, so this check
                // holds in that case.
                if(this.extras != null) {
                    dependent = this.extras.getParcelable("Dependent");
                    showDependent(dependent);

                    loadFamilyFriendHealth();
                }

                actionBarTitle = "MyHealth - Family & Friends’ Health - Medications";
                break;

            case PHEALTH:
                loadPersonalHealth();

                actionBarTitle = "MyHealth - Personal Health - Medications";
                break;
        }

        // The title is set only when one of the cases above matched.
        if(!actionBarTitle.isEmpty())
            Utils.setActionBarTitle(this, actionBarTitle);

    }

    /**
     * IS_FF true selects the family view. A false or missing flag, or no extras at all, selects
     * personal health.
     */
    private void setProfileType(Bundle extras) {
        if(extras != null) {
            if(extras.getBoolean("IS_FF")){
                this.profileType = ProfileType.FAMILYFRIENDHEALTH;
            }else {
                this.profileType = ProfileType.PHEALTH;
            }
        }
        else
            this.profileType = ProfileType.PHEALTH;
    }

    /**
     * Starts two fetches, so two completions finish the load. The disclaimer is added first, so
     * its order-0 slot takes position 0 in the just-cleared list.
     */
    private void loadPersonalHealth(){
        this.expectedCount = 2;

        String disclaimerText = "";

        this.disclaimerSlot = new Slot(0);

        // The HTML is flattened to plain text. API 24 and above use the overload with a mode flag;
        // older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24)
            disclaimerText = Html.fromHtml(common.AppUtils.translate(MedicationsActivity.this, "disclaimer_med_info"), Html.FROM_HTML_MODE_LEGACY).toString();
        else
            disclaimerText = Html.fromHtml(common.AppUtils.translate(MedicationsActivity.this, "disclaimer_med_info")).toString();

        this.addItem(disclaimerText);

        this.prescriptionSlot = new Slot(1);
        this.pmlSlot = new Slot(2);

        // PML is requested before prescriptions, but slot orders decide where their rows go.
        this.fetchRecords("PML");
        this.fetchRecords("Prescription");
    }

    /**
     * Only the prescription fetch runs for a family member, so one completion finishes the load;
     * no PML slot is created here.
     */
    private void loadFamilyFriendHealth(){
        this.expectedCount = 1;

        String disclaimerText = "";

        this.disclaimerSlot = new Slot(0);

        if (Build.VERSION.SDK_INT >= 24)
            disclaimerText = Html.fromHtml(common.AppUtils.translate(MedicationsActivity.this, "disclaimer_med_info"), Html.FROM_HTML_MODE_LEGACY).toString();
        else
            disclaimerText = Html.fromHtml(common.AppUtils.translate(MedicationsActivity.this, "disclaimer_med_info")).toString();


        this.addItem(disclaimerText);

        this.prescriptionSlot = new Slot(1);

        this.fetchPrescriptions("Prescription");
    }

    private void fetchRecords(String recordType) {

        // The fetch runs on the IO scheduler, and its result goes to the consumer or error handler
        // on the main thread. The disposable is kept so onDestroy can cancel it.
        Disposable disposable = this.recordService
                .fetchCategory(recordType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MedicationRecordConsumer(this, recordType),
                        new RecordErrorHandler(this));

        this.disposables.add(disposable);
    }

    private void fetchPrescriptions(String recordType) {

        // Needs dependent to be set with a numeric member ID; otherwise Integer.parseInt throws
        // before any request is made.
        Disposable disposable = this.prescriptionService
                .fetch(recordType, Integer.parseInt(dependent.getMemberId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrescriptionConsumer(this, recordType),
                        new PrescriptionErrorHandler(this));

        this.disposables.add(disposable);
    }

    /**
     * Adds the disclaimer row through its slot. startIndex and endIndex differ by one, so the slot
     * records count 1, and later slots start after it.
     */
    private void addItem(String text) {
        int startIndex = items.size();

        //The disclaimer is ALWAYS the 1st item of the list
        int insertPosition = this.insertSlot(this.disclaimerSlot);

        DisclaimerRow item = new DisclaimerRow();
        item.title = text;
        items.add(insertPosition, item);

        adapter.notifyDataSetChanged();

        int endIndex = items.size();

        this.disclaimerSlot.count = endIndex - startIndex;
    }

    /**
     * Inserts a record at its slot's start position and sets the disclaimer text for its box.
     * Example after a reset, with the disclaimer slot at position 0 and count 1: a PML record goes
     * to index 1, then a prescription record is inserted at index 1, moving PML to 2. Other types
     * are not added, but the adapter is still notified.
     */
    final void placeRecord(app.HealthSummary record) {
        // Guards items, slots and the slot counts together with onLoadComplete.
        synchronized (this) {
            int startIndex;
            int insertPosition;
            int endIndex;
            if (record.type.equals("Prescription")) {
                startIndex = items.size();
                insertPosition = this.insertSlot(this.prescriptionSlot);

                // The prescription box text depends on whose records are shown.
                switch (this.profileType){
                    case PHEALTH:
                        record.disclaimer = Utils.getString(this, "disclaimer_ph_orderedMed_box");
                        break;

                    case FAMILYFRIENDHEALTH:
                        record.disclaimer = Utils.getString(this, "disclaimer_ff_orderedMed_box");
                        break;
                }


                items.add(insertPosition, record);
                endIndex = items.size();

                this.prescriptionSlot.count = endIndex - startIndex;
            }else if(record.type.equals("PML")) {
                startIndex = items.size();
                insertPosition = this.insertSlot(this.pmlSlot);

                record.disclaimer = Utils.getString(this, "disclaimer_ph_pmlbox");
                items.add(insertPosition, record);
                endIndex = items.size();

                this.pmlSlot.count = endIndex - startIndex;
            }

            adapter.notifyDataSetChanged();
        }
    }

    // Registers the slot by its order and returns the list position where its items start
    private int insertSlot(Slot slot) {
        int position = 0;
        if (slots.size() == 0) {
            position = 0;
            slot.position = position;
            slots.add(slot);
        } else {

            Boolean inserted = false;
            // Inserts the slot before the first slot of higher order and takes that slot's start
            // position. If no slot is higher, the new slot goes after the last one, at that slot's
            // position plus count. Example: with only the disclaimer slot (position 0, count 1),
            // adding the PML slot returns 0 + 1 = 1.
            for (int i = 0; i < slots.size(); i++) {
                if (slot.order < slots.get(i).order) {
                    position = slots.get(i).position;
                    slot.position = position;
                    slots.add(i, slot);
                    // After the add, index i holds the slot just inserted, so this offsets that
                    // slot's own position by its own count, which is 0 for a slot that has held
                    // nothing yet.
                    slots.get(i).position = slots.get(i).position + slot.count;
                    inserted = true;
                    break;
                }
            }

            if (!inserted) {
                position = slots.get(slots.size() - 1).position + slots.get(slots.size() - 1).count;
                slot.position = position;

                slots.add(slot);
            }

        }

        return position;
    }

    /**
     * Each call counts one finished load. Only the call that makes completedCount equal
     * expectedCount ends the load; later calls do nothing.
     */
    final void onLoadComplete() {
        synchronized (this) {
            this.completedCount++;

            if (this.completedCount == this.expectedCount) {
                progressBar.setVisibility(View.GONE);
                loadingText.setText("Search completed.");

                // Leaves "Search completed." visible for 1500 ms. The no-argument Handler posts to
                // the looper of the calling thread.
                new Handler().postDelayed(new HideLoadingRunnable(this), 1500);

                // Error entries are appended last, after all record rows, and only if any were
                // collected.
                if (pendingSection.entries.size() > 0) {
                    this.items.add(pendingSection);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Turns a result carrying an error code into a pending-section entry, which is shown once
     * loading completes. For example, a Prescription code becomes an entry named "Prescription
     * Records" with that code as its content. For PML the name always ends up as "PML", and a code
     * containing IPML0002 adds nothing.
     */
    final void handleResult(String type, ApiResult response) {
        try {
            // response.message must not be null. Any exception, including one from this check, is
            // logged and nothing is added.
            if (response.message.equals("No internet connection.")) {
                // A no-internet message shows a dialog and hides the overlay at once, without
                // waiting for onLoadComplete.
                AppUtils.showDialog(this, "", ErrorMessages.format(response.code, response.message), true);
                loadingLayout.setVisibility(View.GONE);
                return;
            }

            // Results without an error code add no entry.
            if (TextUtils.isEmpty(response.code)) {
                return;
            }

            SectionEntry entry = new SectionEntry();
            if (type.equals("Prescription")) {
                entry.name = "Prescription Records";
            }else if(type.equals("PML")){
                entry.name = "Medication List";
            }

            entry.content = response.code;

            if (type.equals("PML")) {
                if (!entry.content.contains("IPML0002")) {
                    entry.name = "PML";
                } else {
                    return;
                }
            }

            pendingSection.entries.add(entry);

        } catch (Exception ex) {
            ex.getMessage();
            Utils.logError();
        }
    }

    /**
     * Fills the header with the masked, uppercased NRIC, the uppercased name, the age and a photo.
     * With no photo, a bitmap decoded from getProfilePhotoPath is used only when defaultImagePath
     * is non-empty and decoding returns a bitmap; otherwise the image is left unchanged. Any
     * exception is logged, and the header keeps whatever was set before it.
     */
    private void showDependent(sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend dependent) {

        try {

            topView.setVisibility(View.VISIBLE);

            nricView.setText(app.AppUtils.maskString(dependent.getNRIC().toString().toUpperCase()));
            nameView.setText(dependent.getDisplayName().toString().toUpperCase());
            ageView.setText(dependent.getAge());


            ageView.setTypeface(AppServices.regularFont());
            nameView.setTypeface(AppServices.boldFont());
            nricView.setTypeface(AppServices.regularFont());

            arrowRight.setVisibility(View.GONE);

            if (dependent.getPhoto() == null || dependent.getPhoto().equals("")) {

                if (!AppServices.defaultImagePath().equals("")) {

                    Bitmap bitmap = app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());

                    if (bitmap != null) {
                        childImage.setImageBitmap(bitmap);
                    }
                }

                return;
            }

            childImage.setImageBitmap(common.AppUtils.loadBitmap(this, dependent.getPhoto()));


        } catch (Exception e) {
            e.getMessage();
            Utils.logError();
        }

    }

    /**
     * Groups a run of rows in items: order ranks the group, position is where its rows start, and
     * count is how many rows it holds.
     */
    final class Slot {
        int order;
        int position;
        int count;

        Slot(int order) {
            this.order = order;
        }
    }

    @Override
    public final void onRecordClick(app.HealthSummary record) {
        Intent intent = null;
        Bundle bundle;

        this.selectedRecord = record;

        if (record.type.equals("Prescription")) {
            intent = new Intent(this, PrescriptionListActivity.class);

            switch (this.profileType){
                case FAMILYFRIENDHEALTH:
                    bundle = new Bundle();
                    bundle.putBoolean("IS_FF", true);
                    bundle.putParcelable("Dependent", this.dependent);

                    intent.putExtras(bundle);
                    break;
            }
        } else if (record.type.equals("PML")) {
            this.helper.prepareMedicalList();

            intent = new Intent(this, PmlListActivity.class);

            Bundle b = new Bundle();
            b.putString("LastUpdate", selectedRecord.lastUpdated);
            b.putBoolean("FirstTimers", false);
            intent.putExtras(b);
        }

        // Every launched screen gets the record under HealthSummary and request code 1010.
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", record);
            startActivityForResult(intent, 1010);
        }
    }

    /**
     * Sets a PML record's lastUpdated to the later of the locally stored time and its server time,
     * or to N/A when no local time is stored. Records that are not PML or have no data are left
     * untouched.
     */
    final void loadLastUpdated(app.HealthSummary record) {
        if (TextUtils.isEmpty(record.type)||
            !record.type.contains("PML") ||
            !record.hasData) {
            return;
        }

        // AccountStore is created lazily on first use.
        if(AccountStore.instance == null)
            AccountStore.instance = new AccountStore();

        String patientId = AccountStore.instance.getValue(MedicationsActivity.this, "PateintId");
        // A missing patient ID falls back to 0; a non-numeric one makes parseInt below throw, and
        // nothing in this method catches that.
        if(patientId == null || patientId.isEmpty())
            patientId = "0";

        int id = 0;
        // A signed-in profile's userId takes precedence over the stored patient ID.
        if(HHApplication.SINGPASSPROFILE == null) {
            id = Integer.parseInt(patientId);
        } else {
            id = HHApplication.SINGPASSPROFILE.userId;
        }

        // The key is per user; for example, id 42 gives pml_last_updated_time#42.
        String key = "pml_last_updated_time";
        key += "#"+id;

        String dateTime = Utils.getPreference(MedicationsActivity.this, key);
        if (TextUtils.isEmpty(dateTime)){
            record.lastUpdated ="N/A";
            return;
        }

        Date localDate = Utils.parseDate(dateTime, false);
        // With no server time, the stored local string is used as it is.
        if (TextUtils.isEmpty(record.lastUpdated)) {
            record.lastUpdated = dateTime;
            return;
        }

        try {
            Date serverDate = Utils.parseDate(record.lastUpdated, false);
            // A local time equal to or later than the server time wins; otherwise the server value
            // stays.
            if (localDate.compareTo(serverDate) >= 0) {
                record.lastUpdated = dateTime;
            }
        } catch (NullPointerException ex) {
            record.lastUpdated = "N/A";
        } catch (Throwable ex) {
            ex.getMessage();
            Utils.logError();
        }
    }
}
