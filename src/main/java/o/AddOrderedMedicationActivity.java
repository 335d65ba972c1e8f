/*
 * Shows one prescription summary's facility, clinician and order date, loads that order's
 * medications into a list, and when Add is tapped stores the ticked ones and closes with
 * RESULT_OK. onCreate wires the views and starts the first load. loadMedications runs the request
 * on an IO thread and passes the result or error to handlers that receive this activity. Every
 * load subscription goes into one CompositeDisposable, which onDestroy clears. Saving also
 * broadcasts a refresh, stamps a per-patient last-updated time, starts a data sync and posts a
 * reminder rebuild before the activity finishes.
 */
package o;
import androidx.recyclerview.widget.RecyclerView;
import app.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLOrderedMedication;

/**
 * Lists the ordered medications of one summary received through the intent and saves the rows the
 * user selects. As an AuthFlow.Listener it reloads the list after every sign-in.
 */
public class AddOrderedMedicationActivity
        extends BaseActivity
        implements View.OnClickListener, AuthFlow.Listener {
    /**
     * Read from the intent extra under the key "SeletedOrderedSummary". loadMedications takes its
     * recordId and sourceGroupingId, and onCreate fills the header from it.
     */
    private PrescriptionSummary selectedSummary;
    OrderedMedicationAdapter adapter;
    /**
     * Passed to the adapter as its backing list in onCreate. onClick reads rows back through
     * adapter.items, not through this field.
     */
    ArrayList<ListItem> medications;
    private RecyclerView recyclerView;
    private Button addButton;
    private TextView dateView;
    private FontTextView facilityView;
    private FontTextView clinicianView;
    private OrderedMedicationService medicationRepository;
    /**
     * Collects each load subscription so onDestroy can dispose of all of them at once.
     */
    private CompositeDisposable disposables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.AppTheme_Details);
        setContentView(R.layout.activity_add_ordered_medication);

        setTitle("Select");
        bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);

        // Any exception in the setup below is logged and ends onCreate, so views after the failing
        // step stay unassigned.
        try {
            this.disposables = new CompositeDisposable();
            this.medicationRepository = HHApplication.getApiClient().create(OrderedMedicationService.class);
            this.medications = new ArrayList();
            this.recyclerView = findViewById(R.id.pmlodredmedlist);

            Bundle localBundle = getIntent().getExtras();
            if (localBundle != null) {
                this
                        .selectedSummary =
                        (PrescriptionSummary) localBundle.get("SeletedOrderedSummary");
            }
            LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(localLinearLayoutManager);
            MedicationScrollListener scrollListener = new MedicationScrollListener(this);
            recyclerView.addOnScrollListener(scrollListener);
            this.adapter = new OrderedMedicationAdapter(this.medications);
            recyclerView.setAdapter(this.adapter);
            View localView = findViewById(R.id.orderedmed_date);
            TextView localTextView = (TextView) localView;
            this.dateView = localTextView;

            localView = findViewById(R.id.orderedmed_labelVenue);
            FontTextView localStyledTextView = (FontTextView) localView;
            this.facilityView = localStyledTextView;

            localView = findViewById(R.id.orderedmed_hcpname);
            FontTextView twStyledTextView = (FontTextView) localView;
            this.clinicianView = twStyledTextView;

            localView = findViewById(R.id.add_orderedmed);
            Button localButton = (Button) localView;
            this.addButton = localButton;

            this.addButton.setOnClickListener(this);

            // The request runs on an IO thread, so the header texts below are set while it is
            // still in flight.
            loadMedications();

            if (this.selectedSummary != null) {
                localStyledTextView = this.facilityView;
                localStyledTextView.setText("Facility: " + this.selectedSummary.facility);

                twStyledTextView = this.clinicianView;
                twStyledTextView.setText("Clinician: " + this.selectedSummary.clinician);

                // A parsed date shows on two lines, the day and short month name over the
                // four-digit year. A null result keeps "N/A".
                Date localDate = app.CommonUtils.parseDate(this.selectedSummary.orderDate, false);
                String str = "N/A";
                if (localDate != null) {
                    CharSequence charSequence1 = DateFormat.format("dd MMM", localDate);
                    CharSequence charSequence2 = DateFormat.format("yyyy", localDate);
                    str = charSequence1 + "\n" + charSequence2;
                }
                this.dateView.setText(str);
            }
        } catch (Exception localException) {
            localException.getMessage();
            Utils.logError();
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing of pending loads here keeps their handlers from running against a destroyed
        // activity.
        this.disposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request code 1002 go to Interceptor.Chain with a callback bound to this
        // activity. All other codes go to the base class.
        if (requestCode == 1002) {
            Interceptor.Chain resultHandler = new Interceptor.Chain(this);
            resultHandler.handleResult(resultCode, new
                    MedicationResultCallback(this));
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onAuthSuccess(String event) {
        // The event string is ignored, and any successful sign-in triggers a fresh load. Each
        // reload adds another subscription rather than replacing the old one.
        this.loadMedications();
    }

    /**
     * Shows the progress indicator, then subscribes so the request runs on an IO thread and its
     * success or error handler runs on the main thread.
     */
    final void loadMedications() {
        Utils.showProgress(this);
        Disposable disposable = this.medicationRepository.getItems(
                this.selectedSummary.recordId, this.selectedSummary.sourceGroupingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MedicationsSuccessHandler(this), new MedicationsErrorHandler(this));

        this.disposables.add(disposable);
    }

    /**
     * Static wrapper over Utils.hideProgress; it needs no activity instance.
     */
    static void hideProgress() {
        Utils.hideProgress();
    }


    @Override
    public void onClick(View v) {
        if (v == addButton) {
            // Reads the adapter's current items, so the selection state toggled on the rows is
            // what gets saved. If no type-2 row is selected, an empty list is saved.
            List<ListItem> list = adapter.items;
            List<HHPMLOrderedMedication> saveList = new ArrayList<>();
            for (ListItem listItem : list) {
                // only ordered-medication rows (type 2) can be selected
                if (listItem.viewType == 2) {
                    HHPMLOrderedMedication pmlOrderedMedication =
                            (HHPMLOrderedMedication) listItem.value;
                    if (pmlOrderedMedication.isMedSelected()) {
                        saveList.add(pmlOrderedMedication);
                    }
                }
            }
            // The refresh broadcast is sent before the medications are stored.
            Intent localIntent = new Intent("sg.gov.hh.vitals.refresh.broadcast");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
            Address medicationStore = new Address(this);
            medicationStore.saveOrderedMedications(saveList);
            // The shared PrefsHelper is created on first use with the "UserInfo" preferences name
            // and reused after that.
            if (PrefsHelper.instance == null) {
                PrefsHelper.instance = new PrefsHelper(this, "UserInfo");
            }
            PrefsHelper localPreferenceHelper1 = PrefsHelper.instance;
            String key = "PateintId";
            String patientIdStr = localPreferenceHelper1.getString(key, "");
            // A missing or empty stored id becomes "0", so parseInt below gets a number and the
            // patient id falls back to 0.
            if (patientIdStr == null || patientIdStr.isEmpty()) {
                patientIdStr = "0";
            }

            int patientId;
            // When a signed-in profile is present, its userId takes precedence over the stored id.
            if (HHApplication.SINGPASSPROFILE == null) {
                patientId = Integer.parseInt(patientIdStr);
            } else {
                patientId = HHApplication.SINGPASSPROFILE.userId;
            }
            Date dateNow = new Date();
            // Local time with no zone offset. For patient 42, the key built below is
            // "pml_last_updated_time#42".
            String date = Utils.formatDate(dateNow, "yyyy-MM-dd'T'HH:mm:ss");
            key = "pml_last_updated_time#" + patientId;
            Utils.saveString(this, key, date);

            new Address(this).syncData(this, patientId, true);
            // Posting defers the reminder rebuild (ReminderSyncTask) until after onClick returns,
            // which is after setResult and finish have been called.
            Handler handler = new Handler();
            Runnable runnable = new ReminderSyncTask(this);
            handler.post(runnable);

            // The caller receives RESULT_OK with no data intent.
            this.setResult(Activity.RESULT_OK);
            this.finish();
        }
    }

    /**
     * The screen's list scroll listener. The order's medications come in one request, so scrolling
     * loads nothing more.
     */
    static final class MedicationScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Stored, but no shown override uses it; the listener adds no scroll behaviour.
         */
        private final AddOrderedMedicationActivity activity;

        MedicationScrollListener(AddOrderedMedicationActivity activity) {
            this.activity = activity;
        }
    }
}
