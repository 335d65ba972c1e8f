/*
 * Shows a patient medication list, passed in as a Parcelable extra, in a RecyclerView for review,
 * and stores it locally when the user saves. onCreate resolves the patient id, marks the patient
 * as a PML user and calls buildItems, which flattens the list into typed PmlListItem rows that
 * PmlItemAdapter binds to header, review, allergy, medication, notice and empty views. The save
 * button either does a first-time store of medications, alerts and today's actions, or, once a
 * downloaded copy exists, asks for confirmation and reconciles the stored medications inside a
 * Handler callback. Skip and back close the screen with a result that depends on where it was
 * opened and what is already stored. medicationList, originalMedications and medicationStore are
 * set in onCreate and read by the later save and skip steps.
 */
package o;

import app.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.activeandroid.util.SQLiteUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;

public class PmlReviewActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Read from the "is_my_health" extra; only the Skip handler uses it, to choose between the
     * screen-name routing and the stored-data check.
     */
    private boolean isFromMyHealth = false;

    /** Set when Skip closes the screen with nothing stored locally. */
    boolean pmlSkipped;

    /**
     * Taken from the "map" extra. If the intent has no extras it stays null, the getPmlList call
     * in onCreate throws, and the catch there logs it before any rows are built.
     */
    private HHPMLMedicationList medicationList;

    /**
     * Store object created in onCreate for the current context; both save paths write medications
     * and alerts through it and end with its syncData call.
     */
    private Address medicationStore;

    private RecyclerView recyclerView;

    /**
     * The same list object is handed to the adapter, so rows that buildItems appends show up after
     * notifyDataSetChanged without being passed again.
     */
    private ArrayList<PmlListItem> items;

    private PmlReviewActivity.PmlItemAdapter adapter;

    private Button saveButton;

    /**
     * The medication list as it was when the screen opened. The confirm handler checks each
     * queried record against it with contains, then removes those records and saves whatever is
     * left.
     */
    private List<HHPMLMedication> originalMedications;

    /**
     * Value of the "Pml_Screen" extra, compared case-insensitively in the Skip handler.
     */
    private String screenName;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The whole setup is guarded, so a failure partway through, such as a non-numeric stored
        // patient id, is logged and the screen stays open with whatever had been set up so far.
        try
        {
            setContentView(R.layout.activity_pml_review);

            bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);


            // Records this screen under a fixed analytics name each time it is created.
            AppUtils.trackScreen(this, "MyHealth - Personal Health - PML - Review and Acknowledge Updated PML");

            AppUtils.setupActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, "Latest".toUpperCase());

            // Reset to "false" on every open; only the Skip menu item sets it to "true".
            AppUtils.putString(PmlReviewActivity.this, "Is_Skipped", "false");

            String pateintIDInSharedPref = "";

            // The patient id is resolved the same way in onCreate, onClick and the confirm
            // handler. The signed-in SingPass profile wins; otherwise the stored "PateintId" string is
            // used, with "0" when it is null or empty.
            if (AccountStore.instance == null)
            {
                AccountStore.instance = new AccountStore();
            }
            pateintIDInSharedPref = AccountStore.instance.getValue(PmlReviewActivity.this, "PateintId");

            if (null == pateintIDInSharedPref || pateintIDInSharedPref.isEmpty())
            {
                pateintIDInSharedPref = "0";
            }

            // Example: no SingPass profile and an empty stored id give "0", so patientId is 0 and
            // the keys below end in "#0".
            int patientId = HHApplication.SINGPASSPROFILE == null ? Integer.parseInt(pateintIDInSharedPref) : HHApplication.SINGPASSPROFILE.userId;

            // Flags this patient as a PML user under the key "IsPmlUser#" plus the id, such as
            // "IsPmlUser#0".
            AppUtils.saveGeneralValue(PmlReviewActivity.this, "IsPmlUser#" + Integer.toString(patientId), "true");

            medicationStore = new Address(PmlReviewActivity.this);
            Map<String, List<HHPMLMedication>> medMap = new HashMap<>();
            items = new ArrayList<>();
            ArrayList<HHPMLMedication> medList = new ArrayList<>();
            recyclerView = (RecyclerView) findViewById(R.id.pmlupdatedlist);
            saveButton = (Button) findViewById(R.id.btn_save_updates);
            saveButton.setOnClickListener(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView.ItemDecoration dividerDecoration = new DividerDecoration(this);
            recyclerView.addItemDecoration(dividerDecoration);
            // The adapter reads the items list by reference, so it can be attached before any rows
            // exist.
            adapter = new PmlReviewActivity.PmlItemAdapter(items);
            recyclerView.setAdapter(adapter);
            Bundle extras = getIntent().getExtras();

            if (extras != null)
            {
                medicationList = extras.getParcelable("map");
                boolean firstTimerBool = extras.getBoolean("FirstTimers");
                isFromMyHealth = extras.getBoolean("is_my_health");
                screenName = extras.getString("Pml_Screen");
            }

            // Captured before buildItems so the confirm handler can later tell which queried
            // records were already in the list shown on this screen.
            originalMedications = medicationList.getPmlList();
            buildItems(medicationList);
        }
        catch (Exception ex)
        {
            ex.getMessage();
            AppUtils.logError();
        }
    }

    /**
     * Appends rows in a fixed order: the review row, then an allergy header and row when
     * DrugAllergies is non-empty, then active medications or the empty-state row, then a paused
     * header and its medications, then a notes header and notice row. Example: three medications
     * with one marked "pause", no allergies and no notes give five rows: review, two active,
     * "Paused Medications" header, one paused.
     */
    private void buildItems(HHPMLMedicationList touch)
    {
        List<HHPMLMedication> medications = touch.getPmlList();

        // Item types: 0 review, 1 allergy, 2 medication, 4 notice, 5 header, 6 empty
        PmlListItem listItem0 = new PmlListItem(0, null, touch);
        items.add(listItem0);
        if (null != touch.DrugAllergies && !touch.DrugAllergies.isEmpty())
        {
            // Headers carry a title and, except for the paused one, the list as data; the header
            // binder reads only the title.
            PmlListItem listItem1 = new PmlListItem(5, "Drug Allergy & G6PD Deficiency", touch);
            items.add(listItem1);
            PmlListItem listItem2 = new PmlListItem(1, null, touch);
            items.add(listItem2);
        }

        ArrayList<HHPMLMedication> activeMed = new ArrayList<>();
        ArrayList<HHPMLMedication> inactiveMed = new ArrayList<>();

        if (null != medications && medications.size() > 0)
        {
            for (HHPMLMedication medication : medications)
            {
                // The match ignores case, so "PAUSE" and "pause" both count as paused; every other
                // status, "Deleted" included, goes to the active rows.
                if (medication.Status.equalsIgnoreCase("Pause"))
                {
                    inactiveMed.add(medication);
                }
                else
                {
                    activeMed.add(medication);
                }
            }

            for (HHPMLMedication medication : activeMed)
            {
                PmlListItem listItem_med = new PmlListItem(2, null, medication);
                items.add(listItem_med);
            }
        }
        else
        {
            // Shown in place of any medication rows when the list is null or empty; the paused
            // section below then stays empty because inactiveMed has nothing in it.
            PmlListItem listItem3 = new PmlListItem(6, "Patient is not taking any medication at the point of Medication List review.", null);
            items.add(listItem3);
        }

        // The paused header appears only when at least one medication is paused, so no empty
        // section is drawn.
        if (inactiveMed.size() > 0)
        {
            PmlListItem listItem = new PmlListItem(5, "Paused Medications", null);
            items.add(listItem);
        }
        for (HHPMLMedication medication : inactiveMed)
        {
            PmlListItem listItem_med = new PmlListItem(2, null, medication);
            items.add(listItem_med);
        }


        if (null != touch.NotesForPatient && !touch.NotesForPatient.isEmpty())
        {
            PmlListItem listItemHeader = new PmlListItem(5, "Notes for Patient", touch);
            items.add(listItemHeader);
            PmlListItem listItemNotice = new PmlListItem(4, null, touch);
            items.add(listItemNotice);
        }

        // The review row is always added first, so this check always passes and the adapter is
        // refreshed on every call.
        if (items.size() > 0)
        {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Only the save button is handled; clicks from any other view fall through with no effect.
        if (v == saveButton)
        {
            String pateintIDInSharedPref = "";
            if (AccountStore.instance == null)
            {
                AccountStore.instance = new AccountStore();
            }
            pateintIDInSharedPref = AccountStore.instance.getValue(PmlReviewActivity.this, "PateintId");

            if (null == pateintIDInSharedPref || pateintIDInSharedPref.isEmpty())
            {
                pateintIDInSharedPref = "0";
            }

            int patientId = HHApplication.SINGPASSPROFILE == null ? Integer.parseInt(pateintIDInSharedPref) : HHApplication.SINGPASSPROFILE.userId;

            // Notify listeners to refresh vitals
            Intent resultMyDetailIntent = new Intent("sg.gov.hh.vitals.refresh.broadcast");
            LocalBroadcastManager.getInstance(PmlReviewActivity.this).sendBroadcast(resultMyDetailIntent);

            // Current local time in the "yyyy-MM-dd'T'HH:mm:ss" pattern, stored per patient as the
            // last update time of the list.
            String pmlUpdatedTime = AppUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss");
            AppUtils.putString(PmlReviewActivity.this, "pml_last_updated_time#" + patientId, pmlUpdatedTime);

            // Boolean.parseBoolean gives false for a missing value or anything other than "true"
            // in any case, so a patient with no stored flag takes the first-save path.
            boolean isPMLDownloaded = Boolean.parseBoolean(AppUtils.getGeneralValue(this, "IsPMLDownloaded#" + patientId));

            if (!isPMLDownloaded)
            {
                // With no medication list, nothing is stored and the screen stays open, though
                // syncData at the end of onClick still runs.
                if (null != medicationList)
                {
                    // The review date is stored under a key that is just the patient id, such as
                    // "0"; the confirm path writes the same key.
                    AppUtils.saveGeneralValue(this, Integer.toString(patientId), medicationList.ReviewedDate);
                    // The resolved patient id is put on the list before it is saved so the stored
                    // record belongs to that patient.
                    medicationList.PatientId = patientId;
                    new ReminderSyncTask(PmlReviewActivity.this);
                    ReminderSyncTask.saveMedicationList(medicationList);

                    // The first save passes true (no alerts yet); alerts then come from each PML
                    // medication's frequency, and today's actions are added for every one before
                    // the reminder sync task is queued.
                    medicationStore.savePmlMedications(medicationList.getPmlList(), true);
                    medicationStore.insertPmlAlertsFromFrequency();

                    // Today's actions are generated for every PML medication the store returns
                    // after the save, not only for the ones in this list.
                    for (HHPMLMedication hhpmlMedication : medicationStore.getPmlMedications())
                    {
                        Address.generateTodayActions(hhpmlMedication.getId());
                    }

                    ReminderSyncTask pmlSyncTask = new ReminderSyncTask(PmlReviewActivity.this);
                    Handler handler = new Handler();
                    // Posting the sync task to a Handler on the current thread runs it after
                    // onClick returns instead of inside it.
                    handler.post(pmlSyncTask);

                    // Once set, the next save on this screen or a later one goes through the
                    // confirm dialog instead of this block.
                    AppUtils.putString(this, "IsPMLDownloaded#" + patientId, "true");
                    AppUtils.putString(this, "pml_last_updated_time#" + patientId, pmlUpdatedTime);

                    try
                    {
                        setResult(RESULT_OK);
                        finish();
                    }
                    catch (Exception ex)
                    {
                        ex.getMessage();
                        AppUtils.logError();
                    }
                }
            }
            else
            {
                // The confirm dialog sends its result to this handler; it acts only on a message
                // whose arg1 is 1, and any other message does nothing.
                Handler handler = new Handler()
                {
                    @Override
                    public void handleMessage(Message msg)
                    {
                        super.handleMessage(msg);

                        if (null != msg && 1 == msg.arg1)
                        {
                            List<HHPMLMedication> pendingDeletes = ReminderSyncTask.queryPmlMedications(PmlReviewActivity.this);

                            List<HHPMLMedicationList> allTouches = ReminderSyncTask.queryMedicationLists(PmlReviewActivity.this);

                            // medicationStore is set in onCreate, so it is null only if setup
                            // failed earlier; in that case it is created, reconciliation is
                            // skipped, and the screen still finishes and syncs below.
                            if (null == medicationStore)
                            {
                                medicationStore = new Address(PmlReviewActivity.this);
                            }
                            else
                            {
                                String dateNow = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                                if (AccountStore.instance == null)
                                {
                                    AccountStore.instance = new AccountStore();
                                }
                                String pateintIDInSharedPref = AccountStore.instance.getValue(PmlReviewActivity.this, "PateintId");

                                if (null == pateintIDInSharedPref || pateintIDInSharedPref.isEmpty())
                                {
                                    pateintIDInSharedPref = "0";
                                }

                                int patientId = HHApplication.SINGPASSPROFILE == null ? Integer.parseInt(pateintIDInSharedPref) : HHApplication.SINGPASSPROFILE.userId;

                                // This patientId is scoped to the else block; the saveGeneralValue
                                // and syncData calls after it use the one resolved at the top of
                                // onClick.
                                medicationList.PatientId = patientId;
                                new ReminderSyncTask(PmlReviewActivity.this);
                                ReminderSyncTask.saveMedicationList(medicationList);

                                List<String> creates = new ArrayList<>();

                                // Each queried record gets one of two treatments. If the original
                                // list is empty or lacks the record, new alerts are made from its
                                // frequency; otherwise its ReferenceId is updated, alerts are
                                // restarted, today's actions are rebuilt and, when its status is
                                // "Deleted", it is removed. Example: original [A, B] and queried
                                // [B, C] give new alerts for C and the update path for B.
                                for (int i = 0; i < pendingDeletes.size(); i += 1)
                                {
                                    HHPMLMedication pendingDelete = pendingDeletes.get(i);

                                    if (null != originalMedications && originalMedications.isEmpty())
                                    {
                                        medicationStore.insertAlertFromFrequency(pendingDelete.getId());
                                    }
                                    else if (null != originalMedications && !originalMedications.contains(pendingDelete))
                                    {
                                        medicationStore.insertAlertFromFrequency(pendingDelete.getId());
                                    }
                                    else
                                    {
                                        // Copies the record's ReferenceId onto the stored
                                        // Medication row for this store's patient and medication
                                        // id, with the values bound as parameters.
                                        String query = "update Medication set ReferenceId = ? \n  where PatientId = ? \n    and MedicationId = ? ;";

                                        try
                                        {
                                            SQLiteUtils.execSql(query, new Object[]{pendingDelete.ReferenceId, medicationStore.patientId, pendingDelete.getId()});
                                            medicationStore.restartAlerts(pendingDelete.getId());
                                            Address.generateTodayActions(pendingDelete.getId());
                                        }
                                        catch (Exception ex)
                                        {
                                            ex.getMessage();
                                            AppUtils.logError();
                                        }
                                        // The ReferenceId update and alert restart run before this
                                        // check, so a deleted record is updated first and then
                                        // removed.
                                        if (pendingDelete.Status.equalsIgnoreCase("Deleted"))
                                        {
                                            medicationStore.deleteMedication(pendingDelete.getId());
                                        }
                                    }
                                }
                                if (null != originalMedications)
                                {

                                    // removeAll compares with equals, so in the example above [A,
                                    // B] becomes [A], and only the medications that were not among
                                    // the queried records are saved below.
                                    originalMedications.removeAll(pendingDeletes);
                                }

                                // Saved with false here, where the first-save path passes true,
                                // and the alerts of reconciled records were already handled in the
                                // loop.
                                medicationStore.savePmlMedications(originalMedications, false);

                                ReminderSyncTask pmlSyncTask = new ReminderSyncTask(PmlReviewActivity.this);
                                Handler handler = new Handler();
                                handler.post(pmlSyncTask);
                            }

                            try
                            {
                                // finish only asks for the activity to close, so the review date
                                // write and syncData below still run after it.
                                setResult(RESULT_OK);
                                finish();
                            }
                            catch (Exception ex)
                            {
                                ex.getMessage();
                                AppUtils.logError();
                            }

                            // The review date is stored under the plain patient id key, the same
                            // key the first-save path uses.
                            AppUtils.saveGeneralValue(PmlReviewActivity.this, Integer.toString(patientId), medicationList.ReviewedDate);
                            medicationStore.syncData(PmlReviewActivity.this, patientId, true);
                        }
                    }
                };

                // The empty title and fixed message go to the dialog together with the handler
                // that receives its result.
                AppUtils.showConfirmDialog(this, "", "Your Patient's Medication List will be replaced with the downloaded copy.", handler, "Cancel", "OK");
            }

            // Runs right away on the first-save path; the downloaded path syncs in the handler
            // once the confirm dialog is accepted.
            if (!isPMLDownloaded)
            {
                medicationStore.syncData(this, patientId, true);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pml_review, menu);

        // The done item from the menu resource is relabelled "Skip"; onOptionsItemSelected handles
        // it by the same id.
        MenuItem skip = menu.findItem(R.id.action_done);
        skip.setTitle("Skip");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.action_done)
        {
            // Stored before any branch, so every Skip tap records the skip even when the screen
            // stays open.
            AppUtils.putString(PmlReviewActivity.this, "Is_Skipped", "true");

            // Opened from MyHealth, the screen returns based on screenName. PML_LIST_SCREEN
            // returns RESULT_OK. PML_DUE_SCREEN opens DueMedicationActivity flagged as skipped. An empty
            // name just finishes. Any other name leaves this screen open.
            if (isFromMyHealth)
            {
                if (!TextUtils.isEmpty(screenName))
                {
                    if (screenName.equalsIgnoreCase("PML_LIST_SCREEN"))
                    {
                        try
                        {
                            setResult(RESULT_OK);
                            finish();
                        }
                        catch (Exception ex)
                        {
                            ex.getMessage();
                            AppUtils.logError();
                        }
                    }
                    else if (screenName.equalsIgnoreCase("PML_DUE_SCREEN"))
                    {
                        // DueMedicationActivity is opened with isSkipped set, and this screen is
                        // finished so back navigation does not return to it.
                        Intent intent = new Intent(this, app.DueMedicationActivity.class);
                        intent.putExtra("isSkipped", true);
                        startActivity(intent);
                        finish();
                    }
                }
                else
                {
                    finish();
                }
            }
            else
            {
                // Outside MyHealth, Skip returns RESULT_OK if any medication list or patient
                // medication is already stored; with none, the screen finishes without setResult,
                // so the caller gets Android's default RESULT_CANCELED.
                List<HHPMLMedicationList> allTouches = ReminderSyncTask.queryMedicationLists(PmlReviewActivity.this);
                List<HHPMLMedication> allMedications = ReminderSyncTask.queryPatientMedications(this);
                if ((allTouches != null && !allTouches.isEmpty()) || (allMedications != null && !allMedications.isEmpty()))
                {
                    try
                    {
                        setResult(RESULT_OK);
                        finish();
                    }
                    catch (Exception ex)
                    {
                        ex.getMessage();
                        AppUtils.logError();
                    }
                }
                else
                {
                    pmlSkipped = true;
                    finish();
                }
            }
            // Returning true marks the Skip item as handled on every branch, including the one
            // that leaves the screen open.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Back always reports RESULT_CANCELED, whether or not anything was saved or skipped
        // before.
        setResult(RESULT_CANCELED);

        finish();
    }

    /**
     * Maps each row's viewType to a layout and holder, then binds fields from the row's data,
     * which is the whole list for review, allergy and notice rows and one medication for
     * medication rows.
     */
    public final class PmlItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private List<PmlListItem> items;

        private PmlReviewActivity activity;

        public PmlItemAdapter(List<PmlListItem> items)
        {
            activity = PmlReviewActivity.this;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
        {

            // buildItems only produces types 0, 1, 2, 4, 5 and 6; any other type makes this method
            // return null.
            if (viewType == 5)
            {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header_item, parent, false);
                return new HeaderHolder(v);
            }
            if (viewType == 0)
            {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_review_item, parent, false);
                return new ReviewHolder(v);
            }
            if (viewType == 1)
            {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_allergy_item, parent, false);
                return new AllergyHolder(v);
            }
            if (viewType == 4)
            {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_notice_item, parent, false);
                return new NoticeHolder(v);
            }
            if (viewType == 2)
            {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_medication_item, parent, false);
                return new MedicationHolder(v);
            }
            if (viewType == 6)
            {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_empty_layout, parent, false);
                return new EmptyHolder(v);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
        {
            PmlListItem listItem = items.get(position);

            if (holder instanceof HeaderHolder)
            {
                HeaderHolder holder1 = (HeaderHolder) holder;

                boolean notice = false;
                if (null != listItem.data && listItem.title.equals("Notes for Patient"))
                {
                    notice = true;
                }
                // Headers from buildItems always have a title; the check only avoids setting null
                // text.
                if (null != listItem.title)
                {
                    holder1.sectionText.setText(listItem.title);
                }
            }
            else if (holder instanceof ReviewHolder)
            {
                // Example: ReviewerName "A" and ReviewerInstitution "X" give "Reviewed by: A - X";
                // an empty institution gives "Reviewed by: A", and an empty name with institution
                // "X" gives "Reviewed by:  - X".
                ReviewHolder holder1 = (ReviewHolder) holder;
                HHPMLMedicationList pmlMedicationList = (HHPMLMedicationList) listItem.data;
                String d = pmlMedicationList.ReviewerInstitution;
                d = d != null && !d.isEmpty() ? " - " + d : "";
                String d1 = pmlMedicationList.ReviewerName != null && !pmlMedicationList.ReviewerName.isEmpty() ? pmlMedicationList.ReviewerName : "";
                String formatted = String.format("Reviewed by: %1$s", d1 + d);
                holder1.reviewBy.setText(formatted);
                // ReviewedDate is parsed with the same "yyyy-MM-dd'T'HH:mm:ss" pattern the save
                // path uses for timestamps and shown as "dd MMM yyyy hh:mm a".
                String converted = AppUtils.convertDate(pmlMedicationList.ReviewedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a");
                formatted = String.format("Reviewed on: %1$s", converted);
                holder1.reviewOn.setText(formatted);
                String d4 = pmlMedicationList.ReviewDesc != null && !pmlMedicationList.ReviewDesc.isEmpty() ? pmlMedicationList.ReviewDesc : "";
                formatted = String.format("Reviewed upon: %1$s", d4);
                holder1.reviewUpon.setText(formatted);
                formatted = String.format("Source of Medication List: %1$s", pmlMedicationList.MedicationSources);
                // If MedicationSources prints in bracketed form, such as a Java list's "[a, b]",
                // the brackets are stripped to give "a, b".
                formatted = formatted != null && !formatted.isEmpty() ? formatted.replace("]", "").replace("[", "") : formatted;
                holder1.reviewSource.setText(formatted);
            }
            else if (holder instanceof AllergyHolder)
            {
                AllergyHolder holder1 = (AllergyHolder) holder;
                HHPMLMedicationList allergyData = (HHPMLMedicationList) listItem.data;
                holder1.drugAllergy.setText(allergyData.DrugAllergies);
                // G6PDDeficiency of -1 hides the G6PD line, 1 shows "Yes" and any other value
                // shows "No"; visibility is set both ways because holders are reused between rows.
                if (allergyData.G6PDDeficiency == -1)
                {
                    holder1.g6pdSubView.setVisibility(View.GONE);
                }
                else
                {
                    holder1.g6pdSubView.setVisibility(View.VISIBLE);
                    String gpd = allergyData.G6PDDeficiency == 1 ? "Yes" : "No";
                    holder1.gpd.setText(gpd);
                }
            }
            else if (holder instanceof MedicationHolder)
            {
                MedicationHolder holder1 = (MedicationHolder) holder;
                HHPMLMedication med = (HHPMLMedication) listItem.data;

                String name = TextUtils.isEmpty(med.MedicationName) ? "" : med.MedicationName;
                holder1.medName.setText(name);

                // Paused medications use the default typeface and the rest use the one captured
                // from the layout, which restores it on a reused holder that last showed a paused
                // row.
                if (null != med && med.Status.equalsIgnoreCase("Pause"))
                {
                    holder1.medName.setTypeface(Typeface.DEFAULT);
                }
                else
                {
                    holder1.medName.setTypeface(holder1.activeTypeface);
                }
                String dose = med.Dose != null && !med.Dose.isEmpty() ? med.Dose : "";
                String unit = med.DoseUnit != null && !med.DoseUnit.isEmpty() ? med.DoseUnit : "";
                String freq = med.FrequencyDesc != null && !med.FrequencyDesc.isEmpty() ? " - " + med.FrequencyDesc : "";
                // Example: Dose "5", DoseUnit "mg" and FrequencyDesc "twice daily" give "5 mg -
                // twice daily"; with no dose or unit only " - twice daily" is shown.
                String info = dose.isEmpty() && unit.isEmpty() ? freq :  dose + " " + unit + freq;
                holder1.medData.setText(info);
            }
            else if (holder instanceof NoticeHolder)
            {
                NoticeHolder holder1 = (NoticeHolder) holder;
                HHPMLMedicationList noticeData = (HHPMLMedicationList) listItem.data;
                holder1.notice.setText(noticeData.NotesForPatient);
            }
        }

        @Override
        public int getItemViewType(final int position)
        {
            // Returns the type stored on the row, which onCreateViewHolder receives to pick the
            // layout.
            return items.get(position).viewType;
        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }

        public final class HeaderHolder extends RecyclerView.ViewHolder
        {
            TextView sectionText;

            public HeaderHolder(View v)
            {
                super(v);
                View expand = v.findViewById(R.id.expand_view);
                sectionText = (TextView) v.findViewById(R.id.section_text);
            }
        }

        public final class ReviewHolder extends RecyclerView.ViewHolder
        {
            TextView reviewSource;
            TextView reviewBy;
            TextView reviewOn;
            TextView reviewUpon;

            public ReviewHolder(View v)
            {
                super(v);
                reviewBy = (TextView) v.findViewById(R.id.pml_latest_reviewby);
                reviewOn = (TextView) v.findViewById(R.id.pml_latest_reviewon);
                reviewUpon = (TextView) v.findViewById(R.id.pml_latest_reviewupon);
                reviewSource = (TextView) v.findViewById(R.id.pml_latest_reviewsource);
            }
        }

        public final class AllergyHolder extends RecyclerView.ViewHolder
        {
            FontTextView drugAllergy;
            FontTextView gpd;
            View g6pdSubView;

            public AllergyHolder(View v)
            {
                super(v);
                drugAllergy = (FontTextView) v.findViewById(R.id.drug_allergy);
                gpd = (FontTextView) v.findViewById(R.id.gpd);
                g6pdSubView = v.findViewById(R.id.g6pd_sub_view);
                View pmldrugallergy = v.findViewById(R.id.pmldrugallergy);
            }
        }

        public final class MedicationHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            TextView medName;
            TextView medData;
            /**
             * The typeface the layout gives the name view, captured once when the holder is
             * created so it can be reapplied after a row drawn in the default typeface.
             */
            Typeface activeTypeface;

            public MedicationHolder(View v)
            {
                super(v);
                View newPMLImg = v.findViewById(R.id.new_pml_img);
                medName = (TextView) v.findViewById(R.id.med_name);
                activeTypeface = medName.getTypeface();
                medData = (TextView) v.findViewById(R.id.med_data);
                v.setOnClickListener(this);
            }

            @Override
            public void onClick(final View v)
            {
            }
        }

        public final class NoticeHolder extends RecyclerView.ViewHolder
        {
            FontTextView notice;

            public NoticeHolder(View v)
            {
                super(v);
                notice = (FontTextView) v.findViewById(R.id.notice);
            }
        }

        /**
         * Binds no views, and onBindViewHolder has no branch for it, so the empty-state row shows
         * only what its layout contains.
         */
        public final class EmptyHolder extends RecyclerView.ViewHolder
        {
            public EmptyHolder(View v)
            {
                super(v);
            }
        }
    }

    /**
     * Draws a line drawable under each visible row, spanning the list's width inside its
     * horizontal padding.
     */
    public final class DividerDecoration extends RecyclerView.ItemDecoration
    {
        private Drawable divider;

        public DividerDecoration(Context context)
        {
            // The drawable is loaded once here and its bounds are reset for every child on each
            // draw.
            divider = context.getResources().getDrawable(R.drawable.line_divider);
        }

        // Draws the divider below each child view.
        @Override
        public void onDraw(final Canvas c, final RecyclerView parent)
        {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i += 1)
            {
                View child = parent.getChildAt(i);
                // RecyclerView children carry RecyclerView.LayoutParams, whose bottom margin moves
                // the line below the child's margin instead of its edge.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a child bottom of 200, a bottom margin of 4 and a drawable height of 2
                // place the line from 204 to 206.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
