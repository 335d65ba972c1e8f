/*
 * Shows a medication adherence report as one RecyclerView list. loadReport reads the recent
 * medications, the grouped action history and an adherence summary for the selected medication and
 * period, and buildRows flattens them into typed PmlListItem rows. MedicationAdapter turns those
 * rows into spinner, header, summary, title, section and action views. The spinners in the first
 * row change the medication and the period, then query again and rebuild; the delete listeners
 * edit the same row list. Network refreshes run on RxJava io threads, deliver on the main thread
 * and are tracked in disposables.
 */
package o;

import app.BaseActivity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;

public class MedicationReportActivity extends BaseActivity implements AuthFlow.Listener {

    /**
     * Length of the report period in days. The duration spinner sets it to 7, 30 or 90, and
     * queries format it as the number followed by " day", for example "30 day". It stays 0 until
     * that spinner reports a selection.
     */
    private int logDays;
    Bundle extras;
    private Context context;
    boolean hasFrequency;
    /**
     * Null until the first buildRows call. Setting it back to null makes the next buildRows create
     * a new adapter and attach it to recyclerView.
     */
    MedicationAdapter reportAdapter;
    private int selectedMedicationId;
    private List<HHPMLMedication> medications;
    /**
     * Keys become section titles and values become action rows, in the map's insertion order.
     * buildRows empties this map as it copies the groups into rows.
     */
    private LinkedHashMap<String, List<HHPMLAction>> groupedActions;
    /**
     * Adherence summary for the current medication and period; its taken and total counts drive
     * the summary row and decide which title rows appear.
     */
    private HHPMLAction summary = null;
    private PmlApi medicationSource;
    Address repository;
    private RecyclerView recyclerView;
    /**
     * The same list object is handed to MedicationAdapter, so buildRows refills it in place and
     * then only has to notify the adapter.
     */
    private ArrayList<PmlListItem> rows;
    private boolean isPmlUser;
    private boolean isMyHealth;
    private HHPMLMedication selectedMedication;
    private CompositeDisposable disposables;

    public MedicationReportActivity() {
        new Handler();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Any failure during setup is reported instead of escaping
        // onCreate.
        try {
            ActivityHelper.setupToolbar(this, getActionBar(), R.drawable.actionbar_personalhealth, "Medication Use Report".toUpperCase());
            repository = new Address(this);
            groupedActions = new LinkedHashMap();
            rows = new ArrayList();
            disposables = new CompositeDisposable();

            // Retrofit-style service; both network calls below go through it.
            medicationSource = HHApplication.getApiClient().create(PmlApi.class);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.extras = extras;
                isMyHealth = extras.getBoolean("is_my_health");
                isPmlUser = extras.getBoolean("Is_PML_User");
            }

            setContentView(R.layout.activity_plm_report);
            bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);
            // recyclerView has to be assigned before loadReport, because buildRows attaches the
            // adapter to it.
            recyclerView = (RecyclerView) findViewById(R.id.med_report);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            DividerDecoration dividerDecoration = new DividerDecoration(this);
            recyclerView.addItemDecoration(dividerDecoration);
            // When no settings exist yet, the setup screen opens with request 1005. The report
            // still loads right away, and onActivityResult handles the outcome.
            if (isMyHealth && !repository.hasSettings()) {
                Intent intent = new Intent(this, app.MedicationHomeActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("Type", "Daily Schedule");
                bundle2.putBoolean("FirstTimers", true);
                intent.putExtras(bundle2);
                startActivityForResult(intent, 1005);
            }

            loadReport();

        } catch (Exception e) {
            e.getMessage();
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every tracked subscription, so network results stop arriving once the
        // activity is destroyed.
        disposables.clear();
    }

    /**
     * Shows progress, runs checkPmlUpdate on an io thread and hands the result or error to the
     * consumers on the main thread.
     */
    public final void fetchMedications() {
        ActivityHelper.showProgress(this);
        Disposable disposable = this.medicationSource.checkPmlUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MedicationsConsumer(this), new MedicationsErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * A caller that passes a dialog is already showing its own progress, so the shared progress
     * indicator is shown only when dialog is null. The dialog is handed on to both consumers.
     */
    final void downloadReport(Dialog dialog) {
        if (dialog == null) {
            ActivityHelper.showProgress(this);
        }
        Disposable disposable = this.medicationSource.getPmlList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadConsumer(this, dialog), new DownloadErrorConsumer(this, dialog));
        disposables.add(disposable);
    }

    /**
     * Rebuilds the row list from a grouped history and a summary. For example, two date groups
     * plus a summary with total 10 and taken 4 give: spinner (0), chart title (1), summary (2),
     * report title (6), then for each group a section row (5) followed by one row (4) per action.
     */
    private void buildRows(HashMap<String, List<HHPMLAction>> hashMap, HHPMLAction action) {
        boolean hasChart = false;
        String text = null;
        rows.clear();
        // The spinner row is always first, so the period and medication pickers stay visible even
        // when there is no data.
        rows.add(new PmlListItem(0, text, text));
        if (hashMap != null && hashMap.size() > 0 && action != null && action.getTotal() > 0) {
            hasChart = true;
            rows.add(new PmlListItem(1, "Chart Title", null));
        }
        // The summary row appears when something is scheduled, or when a summary exists but there
        // is no history to list.
        if ((action != null && action.getTotal() > 0) || (action != null && (hashMap == null || hashMap.size() == 0))) {
            rows.add(new PmlListItem(2, null, action));
        }
        boolean noReminder = false;
        // History with nothing taken, or with no summary at all, still needs a title row above the
        // sections.
        if (hashMap != null && hashMap.size() > 0 && (action == null || action.getTaken() <= 0)) {
            noReminder = true;
        }
        if (hasChart || noReminder) {
            // Type 6 follows a chart and type 3 stands alone. Both use the no-reminder layout, but
            // type 3 hides its message text when bound.
            rows.add(new PmlListItem(hasChart ? 6 :3, "Report Title", null));
        }
        if (hashMap != null && hashMap.size() > 0) {
            Iterator iterator = hashMap.keySet().iterator();
            while (iterator.hasNext()) {
                String textKey = iterator.next().toString();
                rows.add(new PmlListItem(5, textKey, null));
                for (HHPMLAction actionItem : hashMap.get(textKey)) {
                    rows.add(new PmlListItem(4, null, actionItem));
                }
                // each group is taken out of the map once its rows are added
                iterator.remove();
            }
        }
        // On the first build the adapter is created over rows and attached; after that a notify is
        // enough, because the adapter holds the same list.
        MedicationAdapter adapter = reportAdapter;
        if (adapter == null) {
            reportAdapter = new MedicationAdapter(rows);
            recyclerView.setAdapter(reportAdapter);
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads everything for the current selectedMedicationId and logDays, then rebuilds the rows.
     * DeleteConfirmListener and onActivityResult call this after changes.
     */
    void loadReport() {
        this.medications = repository.getRecentMedications();
        LinkedHashMap<String, List<HHPMLAction>> hashMap = groupedActions;
        if (hashMap != null && hashMap.size() > 0) {
            groupedActions.clear();
        }
        Address reportLoader = new Address(this);
        long medicationId = selectedMedicationId;
        int i = logDays;
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toString(i));
        sb.append(" day");
        // Replaces the map reference; the old map was cleared above if it had entries.
        groupedActions = reportLoader.getActionHistory(medicationId, sb.toString());
        summary = repository.getAdherence((long) selectedMedicationId, Integer.toString(logDays) + " day");
        buildRows(this.groupedActions, this.summary);
    }

    @Override
    public void onActivityResult(int i, int result, Intent intent) {
        super.onActivityResult(i, result, intent);

        try {
            // 9259 is the request the summary row's details link uses, so the report reloads
            // whatever result comes back.
            if (i == 9259) {
                loadReport();
            } else if (result == -1) {
                if (i == 1001 || i == 1002) {

                    // With a valid session the update check runs now; otherwise a new session is
                    // requested with an identifier that onAuthSuccess and onAuthFailed compare
                    // against.
                    if (ActivityHelper.isSessionValid(this)) {
                        fetchMedications();
                    } else {
                        ActivityHelper.requestPmlUpdate(this, "REQUEST_PML_MEDICATION_REPORT_CHECK_PML_UPDATE", 0, false);
                    }

                } else if (i == 1005) {
                    // Only PML users download after setup. The dialog is made non-cancellable so
                    // it cannot be dismissed while the download runs.
                    if (isPmlUser) {
                        AlertDialog progressDialog = new AlertDialog.Builder(this).create();
                        
                        View view = getLayoutInflater().inflate(R.layout.sg_custom_mes_box_simple, null);
                        ((TextView) view.findViewById(R.id.textView_title)).setVisibility(8);
                        TextView textView = view.findViewById(R.id.textView_message);
                        textView.setTypeface(HHApplication.getRegularTypeface());
                        textView.setText("Download in progress...");
                        textView.setPadding(0, 20, 0, 20);
                        progressDialog.setView(view);
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        downloadReport(progressDialog);
                    }
                } else if (i == 1006) {
                    Bundle bundle2 = new Bundle();
                    intent = new Intent(this, MedicationListActivity.class);
                    bundle2.putString("Pml_Screen", "PML_LIST_SCREEN");
                    bundle2.putBoolean("is_my_health", true);
                    intent.putExtras(bundle2);
                    startActivity(intent);
                }
            } else if (result == 0 && (i == 1001 || i == 1005)) {
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onAuthSuccess(String str) {
        if (str == null) {
            return;
        }
        // The hash comparison only narrows the choice and equals makes the final match. Only the
        // GET_PML_LIST identifier (i == 1) leads to any action, and the CHECK_PML_UPDATE match (i
        // == 0) does nothing.
        int i = -1;
        int hashCode = str.hashCode();
        if (hashCode != -1153254350) {
            if (hashCode == 541668267 && str.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE")) {
                i = 0;
            }
        } else if (str.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST")) {
            i = 1;
        }
        if (i == 1) {
            if (ActivityHelper.isSessionValid(this)) {
                fetchMedications();
                return;
            }
            ActivityHelper.requestPmlUpdate(this, "REQUEST_PML_MEDICATION_REPORT_CHECK_PML_UPDATE", 0, false);
        }
    }

    @Override
    public final void onAuthFailed(String str) {
        if (str == null) {
            return;
        }
        int i = -1;
        int hashCode = str.hashCode();
        if (hashCode != -1153254350) {
            if (hashCode == 541668267 && str.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE")) {
                i = 0;
            }
        } else if (str.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST")) {
            i = 1;
        }
        // A failed authentication for the GET_PML_LIST identifier closes the screen; any other
        // identifier is ignored.
        if (i == 1) {
            finish();
        }
    }

    /**
     * Binds the typed rows to views. Each PmlListItem's viewType picks the holder in
     * onCreateViewHolder, and onBindViewHolder branches on the holder class.
     */
    public final class MedicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final MedicationReportActivity activity;
        List<PmlListItem> rows;

        public MedicationAdapter(List<PmlListItem> list) {
            activity = MedicationReportActivity.this;
            rows = list;
        }

        @Override
        public final int getItemCount() {
            return rows.size();
        }

        @Override
        public final int getItemViewType(int i) {
            return rows.get(i).viewType;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            StringBuilder sb = new StringBuilder();
            PmlListItem row = rows.get(i);
            // The title is set on every bind and replaces the centred gravity the holder set when
            // it was created.
            if (viewHolder instanceof HeaderViewHolder) {
                HeaderViewHolder header = (HeaderViewHolder) viewHolder;
                TextView titleText = header.titleText;
                sb = new StringBuilder();
                sb.append("Scheduled Medication");
                titleText.setText(sb.toString());
                header.titleText.setGravity(Gravity.LEFT);
            } else if (viewHolder instanceof ReportViewHolder) {
                ReportViewHolder reportHolder = (ReportViewHolder) viewHolder;
                HHPMLAction action = (HHPMLAction) row.data;
                // The progress bar's maximum is the total count, so its fill shows taken out of
                // total.
                reportHolder.progressBar.setMax(action.getTotal());
                reportHolder.progressBar.setProgress(action.getTaken());
                // Rounded to a whole percent: taken 2 of total 3 gives 66.67, shown as 67%. If
                // total is 0 the division gives NaN and Math.round returns 0, so the text reads
                // 0%.
                float percentage = Math.round(((float) action.getTaken() / (float) action.getTotal()) * 100.0f);
                TextView txtPercent = reportHolder.percentageText;
                sb.append(Integer.toString((int) percentage));
                sb.append("%");
                txtPercent.setText(sb.toString());
                reportHolder.statusText.setText("Taken");

                reportHolder.motivateText.setVisibility(View.VISIBLE);

                // This compares the rounded value, so 199 of 200 (99.5) rounds to 100 and shows
                // the encouraging message.
                if (percentage == 100) {
                    reportHolder.motivateText.setText("You're well on track, keep it up!");
                } else {
                    reportHolder.motivateText.setText("Taking your medications as directed will help improve your chance of " +
                            "better health. If you have any concerns about your medications, please consult your healthcare professional.");
                }

                // The details link opens the use report activity; that activity's result reloads
                // this report.
                reportHolder.detailsText.setOnClickListener(reportHolder.logClickListener);
            } else if (viewHolder instanceof NoReminderViewHolder) {
                NoReminderViewHolder noReminderHolder = (NoReminderViewHolder) viewHolder;
                // Type 6 rows keep the no-reminder text and type 3 rows hide it; both share one
                // holder class.
                if (getItemViewType(i) == 3) {
                    noReminderHolder.noReminderText.setVisibility(View.GONE);
                }
            } else if (viewHolder instanceof ActionViewHolder) {
                ActionViewHolder actionHolder = (ActionViewHolder) viewHolder;
                HHPMLAction action = (HHPMLAction) row.data;
                actionHolder.dateText.setText(action.ActionDate);
                actionHolder.dateText.setTypeface(Typeface.DEFAULT);
                actionHolder.dateText.setTextSize(16.0f);
                // ActionDate is converted from "dd MMM yyyy hh:mm a" to ISO "yyyy-MM-dd" so Joda
                // can parse it. If the conversion gives an empty result, the delete icon's
                // visibility and listener are left unchanged.
                String convertedDate = ActivityHelper.convertDate(action.ActionDate, "dd MMM yyyy hh:mm a", "yyyy-MM-dd");
                if (!TextUtils.isEmpty(convertedDate)) {
                    // entries older than a week can no longer be deleted
                    if (Days.daysBetween(LocalDate.parse(convertedDate), LocalDate.now()).getDays() > 7) {
                        actionHolder.deleteImage.setVisibility(View.INVISIBLE);
                        actionHolder.deleteImage.setOnClickListener(null);
                    } else {
                        actionHolder.deleteImage.setVisibility(View.VISIBLE);
                        // The tag holds the adapter position; DeleteClickListener reads it back to
                        // find the row to delete.
                        actionHolder.deleteImage.setTag(i);
                        actionHolder.deleteImage.setOnClickListener(actionHolder.deleteListener);
                    }
                }
                actionHolder.actionText.setVisibility(View.VISIBLE);
                actionHolder.actionText.setText("Taken");
            } else if (viewHolder instanceof SectionViewHolder) {
                SectionViewHolder sectionHolder = (SectionViewHolder) viewHolder;
                // A title of "-1" hides the section label and leaves the row in place.
                if (row.title.equals("-1")) {
                    sectionHolder.sectionText.setVisibility(View.GONE);
                } else {
                    sectionHolder.sectionText.setText(row.title);
                    sectionHolder.sectionText.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * The view types map to holders: 0 spinner, 1 header, 2 summary, 3 and 6 no-reminder, 4
         * action, 5 section. Any other value returns null.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == 0) {
                return new SpinnerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                        .plm_report_spinner, viewGroup, false));
            } else if (i == 1) {
                return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                        .plm_report_summary_header, viewGroup, false));
            } else if (i == 2) {
                return new ReportViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.medication_report_list,
                        viewGroup, false));
            } else if (i == 3 || i == 6) {
                return new NoReminderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reports_no_medications,
                        viewGroup, false));
            } else if (i == 4) {
                // Action rows reuse the header layout, so their date text sits in the same
                // action_date view the header uses for its title.
                return new ActionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.plm_report_summary_header,
                        viewGroup, false));
            } else if (i != 5) {
                return null;
            } else {
                return new SectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.medication_report_section,
                        viewGroup, false));
            }
        }

        public final class ReportViewHolder extends RecyclerView.ViewHolder {

            private View.OnClickListener logClickListener;
            ProgressBar progressBar;
            FontTextView statusText;
            FontTextView percentageText;
            FontTextView motivateText;
            FontTextView detailsText;

            public ReportViewHolder(View view) {
                super(view);
                // Opens the detailed use report for the current medication and period. Request
                // 9259 makes onActivityResult reload this list when it returns.
                logClickListener = new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent(getAdapter().activity, MedicationUseReportActivity.class);
                        intent.putExtra("SelectedMedication", getAdapter().activity.selectedMedication);
                        intent.putExtra("NoOfLogDays", getAdapter().activity.logDays);
                        getAdapter().activity.startActivityForResult(intent, 9259);
                    }
                };
                progressBar = (ProgressBar) view.findViewById(R.id.medi_arc);
                statusText = (FontTextView) view.findViewById(R.id.med_status);
                percentageText = (FontTextView) view.findViewById(R.id.medication_percentage);
                motivateText = (FontTextView) view.findViewById(R.id.motivate_msg);
                detailsText = (FontTextView) view.findViewById(R.id.tv_plm_report_view_details);
            }

            final MedicationAdapter getAdapter() {
                return MedicationAdapter.this;
            }
        }

        public final class HeaderViewHolder extends RecyclerView.ViewHolder {
            FontTextView titleText;

            public HeaderViewHolder(View view) {
                super(view);
                titleText = (FontTextView) view.findViewById(R.id.action_date);
                // 17 is Gravity.CENTER; onBindViewHolder overrides it with left gravity.
                titleText.setGravity(17);
                titleText.setBackgroundColor(ContextCompat.getColor(activity, R.color
                        .gray_sg_color));
            }
        }

        public final class ActionViewHolder extends RecyclerView.ViewHolder {

            final MedicationAdapter adapter;
            /**
             * One listener per holder. The row it acts on comes from the tag on the clicked view,
             * not from the holder, so recycled holders still delete the tapped row.
             */
            private View.OnClickListener deleteListener = new DeleteClickListener(this);
            FontTextView actionText;
            FontTextView dateText;
            ImageView deleteImage;

            public ActionViewHolder(View view) {
                super(view);
                adapter = MedicationAdapter.this;
                dateText = view.findViewById(R.id.action_date);
                deleteImage = view.findViewById(R.id.img_delete);
                actionText = view.findViewById(R.id.tv_action);
            }
        }

        public final class SectionViewHolder extends RecyclerView.ViewHolder {
            TextView sectionText;

            public SectionViewHolder(View view) {
                super(view);
                sectionText = (TextView) view.findViewById(R.id.section_text);
            }
        }

        public final class NoReminderViewHolder extends RecyclerView.ViewHolder {
            FontTextView noReminderText;

            public NoReminderViewHolder(View view) {
                super(view);
                noReminderText = (FontTextView) view.findViewById(R.id.tv_no_reminder);
            }
        }

        /**
         * Hosts both pickers in the first row and handles their selections. Each selection writes
         * the choice into the activity, queries again and rebuilds the rows.
         */
        public final class SpinnerViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener {

            private MedicationAdapter adapter;
            private Spinner durationSpinner;
            private Spinner medicationSpinner;

            public SpinnerViewHolder(View view) {
                super(view);
                adapter = MedicationAdapter.this;
                Spinner spinner = (Spinner) view.findViewById(R.id.pml_duration);
                durationSpinner = spinner;
                Spinner spinner2 = (Spinner) view.findViewById(R.id.pml_medi);
                medicationSpinner = spinner2;
                spinner.setOnItemSelectedListener(this);
                spinner2.setOnItemSelectedListener(this);
                // Duration entries come from a resource array; onItemSelected maps positions 0, 1
                // and 2 or more to 7, 30 and 90 days.
                spinner.setAdapter(ArrayAdapter.createFromResource(activity, R.array.pml_report_logs, R.layout.item_pml_report_spinner));
                MedicationSpinnerAdapter spinnerAdapter = new MedicationSpinnerAdapter(activity);
                // An empty, non-null medication list shows a placeholder entry and disables both
                // spinners, so no selection can trigger a query.
                if (activity.medications != null && activity.medications.isEmpty()) {
                    spinner2.setAdapter(ArrayAdapter.createFromResource(activity, R.array.pml_medication_empty_array, R.layout.item_pml_report_spinner));
                    spinner2.setEnabled(false);
                    spinner.setEnabled(false);
                    return;
                }
                spinner2.setEnabled(true);
                spinner.setEnabled(true);
                spinner2.setAdapter(spinnerAdapter);
            }

            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                StringBuilder sb;
                // Both spinners share this callback and are told apart by comparing adapterView
                // with the duration spinner.
                if (adapterView == durationSpinner) {
                    if (i == 0) {
                        activity.logDays = 7;
                    } else if (i == 1) {
                        activity.logDays = 30;
                    } else {
                        activity.logDays = 90;
                    }
                    // The old groups are cleared before the map is replaced with a new query for
                    // the current medication and the new period.
                    if (activity.groupedActions != null && activity.groupedActions.size() > 0) {
                        activity.groupedActions.clear();
                    }
                    MedicationReportActivity reportActivity = activity;
                    Address reportLoader = new Address(activity);
                    long medicationId = activity.selectedMedicationId;
                    sb = new StringBuilder();
                    sb.append(Integer.toString(activity.logDays));
                    sb.append(" day");
                    reportActivity.groupedActions = reportLoader.getActionHistory(medicationId, sb.toString());
                    activity.summary = activity.repository.getAdherence((long) activity.selectedMedicationId, Integer.toString(activity.logDays) + " day");
                } else {
                    // With no medications there is nothing to select, so the method returns before
                    // rebuilding.
                    if (activity.medications == null || activity.medications.isEmpty()) {
                        return;
                    }
                    // Spinner position i indexes medications directly, because
                    // MedicationSpinnerAdapter draws its items from the same list.
                    activity.selectedMedication = (HHPMLMedication) activity.medications.get(i);
                    activity.selectedMedicationId = activity.selectedMedication.getId().intValue();
                    // A frequency counts only when FrequencyCode is non-null, non-empty and not
                    // the text "null" in any letter case.
                    if (!(activity.selectedMedication == null || activity.selectedMedication.FrequencyCode == null || activity.selectedMedication.FrequencyCode.isEmpty() || activity.selectedMedication.FrequencyCode.equalsIgnoreCase("null"))) {
                        activity.hasFrequency = true;
                    }
                    if (activity.groupedActions != null && activity.groupedActions.size() > 0) {
                        activity.groupedActions.clear();
                    }
                    MedicationReportActivity reportActivity = activity;
                    Address reportLoader = new Address(activity);
                    long medicationId = activity.selectedMedicationId;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(Integer.toString(activity.logDays));
                    sb3.append(" day");
                    reportActivity.groupedActions = reportLoader.getActionHistory(medicationId, sb3.toString());
                    activity.summary = activity.repository.getAdherence((long) activity.selectedMedicationId, Integer.toString(activity.logDays) + " day");
                }
                // Both branches end here, so every accepted selection rebuilds the list from the
                // new history and summary.
                activity.buildRows(activity.groupedActions, activity.summary);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        }
    }

    /**
     * Draws a line_divider drawable under each visible child, spanning the list's width inside its
     * left and right padding.
     */
    public final class DividerDecoration extends RecyclerView.ItemDecoration {
        private Drawable divider;

        public DividerDecoration(Context context) {
            divider = context.getResources().getDrawable(R.drawable.line_divider);
        }

        @Override
        public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
            int paddingLeft = recyclerView.getPaddingLeft();
            int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height: with bottom 200, margin 4 and height 2 it covers y
                // 204 to 206.
                int bottom = ((RecyclerView.LayoutParams) childAt.getLayoutParams()).bottomMargin + childAt.getBottom();
                int intrinsicHeight = divider.getIntrinsicHeight() + bottom;
                divider.setBounds(paddingLeft, bottom, width, intrinsicHeight);
                divider.draw(canvas);
            }
        }
    }

    /**
     * Spinner adapter whose items come from the activity's medications field, not from
     * ArrayAdapter's own storage, which stays empty. Each row shows
     * Address.getMedicationDescription for that medication.
     */
    final class MedicationSpinnerAdapter extends ArrayAdapter<HHPMLMedication> {

        private MedicationReportActivity activity;
        private int itemLayout;

        public MedicationSpinnerAdapter(Context context) {
            super(context, R.layout.pml_med_spinner_item);
            activity = MedicationReportActivity.this;
            // The passed context is stored on the activity; getView and getDropDownView cast it to
            // Activity to inflate rows.
            MedicationReportActivity.this.context = context;
            this.itemLayout = R.layout.pml_med_spinner_item;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            SpinnerItemHolder spinnerItemHolder;
            // A new row view is inflated only when none is offered for reuse; the holder in the
            // view's tag keeps the text view lookup to one per inflated view.
            if (view == null) {
                view = ((Activity) this.activity.context).getLayoutInflater().inflate(this.itemLayout, viewGroup, false);
                spinnerItemHolder = new SpinnerItemHolder();
                spinnerItemHolder.textView = (FontTextView) view.findViewById(R.id.med_spinner);
                view.setTag(spinnerItemHolder);
            } else {
                spinnerItemHolder = (SpinnerItemHolder) view.getTag();
            }
            spinnerItemHolder.textView.setText(Address.getMedicationDescription(this.activity, (HHPMLMedication) medications.get(i)));
            return view;
        }

        @Override
        public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
            SpinnerItemHolder spinnerItemHolder;
            if (view == null) {
                view = ((Activity) this.activity.context).getLayoutInflater().inflate(this.itemLayout, viewGroup, false);
                spinnerItemHolder = new SpinnerItemHolder();
                spinnerItemHolder.textView = (FontTextView) view.findViewById(R.id.med_spinner);
                // Only drop-down rows get the bordered background; the collapsed spinner row uses
                // the plain layout.
                spinnerItemHolder.textView.setBackground(ContextCompat.getDrawable(this.activity.context, R.drawable.pml_spinner_border));
                view.setTag(spinnerItemHolder);
            } else {
                spinnerItemHolder = (SpinnerItemHolder) view.getTag();
            }
            spinnerItemHolder.textView.setText(Address.getMedicationDescription(this.activity, (HHPMLMedication) medications.get(i)));
            return view;
        }

        @Override
        public final int getCount() {
            // The count follows the activity's medications list, so it stays in step with the
            // positions onItemSelected uses.
            return medications.size();
        }

        @Override
        public final Resources.Theme getDropDownViewTheme() {
            return super.getDropDownViewTheme();
        }

        final class SpinnerItemHolder {
            FontTextView textView;
        }
    }
}
