/*
 * Shows the user's locally stored medications in a RecyclerView, grouped into unlabelled current
 * rows, an "other" section and a "paused" section, and lets each row toggle its reminder or open a
 * details screen. onCreateView creates the services, the adapter and the floating button, and
 * starts a sync. onStart rebuilds the flat listItems list that the adapter shares and works out
 * isPmlUser, which onCreateOptionsMenu then reads. Refresh taps, auth callbacks and activity
 * results lead to checkPmlUpdate or loadPmlList. Those requests deliver their results through
 * consumer classes on the main thread and are held in disposables until onDestroyView clears them.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.FragmentActivity;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;
import o.HHApplication;
import o.PmlListItem;

public class PmlLatestFragment extends BaseFragment implements View.OnClickListener, o.AuthFlow.Listener {

    /**
     * The adapter holds this same list instance and the row holders index it by layout position.
     * Type 2 rows carry an HHPMLMedication in data, and type 5 rows are section headers with only
     * a title. Any change to it must be followed by a notify call on the adapter.
     */
    private ArrayList<PmlListItem> listItems;

    /**
     * Built once per view creation and shown by the floating button under the tag "Custom Bottom
     * Sheet".
     */
    o.HHPmlLatestFragment bottomSheet;

    private MedicationAdapter adapter;

    /**
     * Replaced in onStart by the local query result, which may be null. onCreateOptionsMenu reads
     * it to decide whether the info item is shown at all.
     */
    private List<HHPMLMedication> medications;
    /**
     * Only the first element is ever used: it drives the info dialog and the info icon choice.
     */
    private List<HHPMLMedicationList> medicationLists;

    /**
     * True when a medication list is stored locally or when the stored "IsPmlUser#<id>" flag is
     * true. When false, the info menu item is hidden.
     */
    private boolean isPmlUser;

    private io.reactivex.disposables.CompositeDisposable disposables;

    private o.PmlApi pmlService;

    private RecyclerView recyclerView;

    /**
     * Supplies the alerts for each row and stores the reminder on/off state. The switch listener
     * recreates it if it is null.
     */
    private o.Address alertManager;

    /**
     * buildReminderText reads alerts through this object's address field when a reminder is not a
     * daily one.
     */
    private o.ReminderSyncTask repository;
    private TextView emptyMessage;

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true);
    }

    // Set while a row is being bound so that the alert switch listener ignores programmatic changes
    private boolean bindingInProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(sg.gov.jallelin.healthhub.R.layout.fragment_pml_latest, container, false);

        // Any exception during setup is swallowed after the progress dialog is dismissed. The
        // inflated view is returned either way.
        try {
            FragmentActivity activity = getActivity();
            ActionBar actionBar = ParcelableVolumeInfo().getActionBar();
            setShortcut();
            // The title text is uppercased before it is handed to the action bar setup, so the bar
            // reads "MEDICATION LIST".
            AppUtils.setupActionBar(activity, actionBar, sg.gov.jallelin.healthhub.R.drawable.actionbar_personalhealth, "Medication list".toUpperCase());


            // One container for every request started from this fragment, so onDestroyView can cancel them
            // all at once.
            this.disposables = new io.reactivex.disposables.CompositeDisposable();
            // The one service instance behind both checkPmlUpdate and loadPmlList.
            this.pmlService = HHApplication.getApiClient().create(o.PmlApi.class);
            this.alertManager = new o.Address(getActivity());

            repository = new o.ReminderSyncTask(getActivity());
            this.bottomSheet = o.HHPmlLatestFragment.newInstance();
            // These start empty rather than null. onStart later overwrites medications and
            // medicationLists with query results that can be null, so every reader still checks
            // for null.
            this.listItems = new ArrayList<>();
            this.medicationLists = new ArrayList<>();
            this.medications = new ArrayList<>();
            // get UI reference

            this.recyclerView = (RecyclerView) view.findViewById(sg.gov.jallelin.healthhub.R.id.pmllatest);
            this.emptyMessage = view.findViewById(sg.gov.jallelin.healthhub.R.id.pml_empty_msg);
            // The disclaimer comes from a translation key and is rendered as HTML, so markup in
            // the translated text shows as formatting.
            emptyMessage.setText(Html.fromHtml(common.AppUtils.translate(requireActivity(), "pml_self_entered_disclaimer")));

            // Set the adapter
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(ParcelableVolumeInfo());
            recyclerView.setLayoutManager(mLayoutManager);

            // The adapter receives listItems itself, not a copy, so onStart's clear and add calls
            // become visible after notifyDataSetChanged.
            this.adapter = new MedicationAdapter(listItems);
            recyclerView.setAdapter(adapter);


            FloatingActionButton floatingButton = view.findViewById(sg.gov.jallelin.healthhub.R.id.btn_fab_expand);
            floatingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    final PmlLatestFragment fragment = PmlLatestFragment.this;
                    // The sheet goes to the activity's support fragment manager, so it is shown
                    // over the activity rather than inside this fragment's view.
                    fragment.bottomSheet.show(fragment.getActivity().getSupportFragmentManager(), "Custom Bottom Sheet");
                }

            });
            // Starts a sync for the alert manager's patient when the view is created; the last
            // argument is true here but false in the switch listener.
            this.alertManager.syncData(requireActivity(), this.alertManager.patientId, true);

        } catch (Exception ex) {
            String msg = ex.getMessage();

            AppUtils.dismissProgressDialog();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes every request still in flight, so their consumers do not run against views that
        // no longer exist.
        this.disposables.clear();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The whole rebuild below runs only when setActionBarHideOffset() returns true. Otherwise
        // the list keeps its previous rows.
        if (setActionBarHideOffset()) {

            this.alertManager.deactivateExpiredMedications();

            // Two separate local queries: medications feeds the current and "other" sections, and
            // pausedPmlMedList feeds the "paused" section.
            this.medications = o.ReminderSyncTask.queryPmlMedications(getActivity());
            List<HHPMLMedication> pausedPmlMedList = o.ReminderSyncTask.queryPatientMedications(getActivity());

            List<HHPMLMedication> medicationList = this.medications;
            // Cleared first because onStart runs on every return to the screen; without it, the
            // rows would be appended twice.
            listItems.clear();
            ArrayList<HHPMLMedication> defMedList = new ArrayList<>();
            ArrayList<HHPMLMedication> pausedMedList = new ArrayList<>();
            ArrayList<HHPMLMedication> pausedPmlList = new ArrayList<>();

            // && binds tighter than ||, so this branch runs when either list is non-null and
            // non-empty. Only when both are null or empty does the empty message show instead.
            if (medicationList != null && medicationList.size() != 0 || pausedPmlMedList != null && pausedPmlMedList.size() != 0) {
                if (medicationList != null) {
                    if (medicationList.size() > 0) {
                        for (HHPMLMedication medication : medicationList) {
                            // The comparison ignores case and uses the text of the
                            // prescription_pause_status resource. Matching rows move under the
                            // "other" header, and all the rest stay at the top.
                            if (medication.Status.equalsIgnoreCase(write(sg.gov.jallelin.healthhub.R.string.prescription_pause_status))) {
                                pausedMedList.add(medication);

                            } else {
                                defMedList.add(medication);
                            }

                        }

                        // Resulting order: current rows with no header, then the
                        // other_medicationsitems header and its rows, then the
                        // paused_medicationsitems header and its rows. For example, 3 medications
                        // with 1 paused, plus 2 in pausedPmlMedList, give 2 rows, a header, 1 row,
                        // a header and 2 rows, so 7 items in all.
                        for (HHPMLMedication listItemms : defMedList) {
                            PmlListItem localList = new PmlListItem(2, null, listItemms);
                            listItems.add(localList);
                        }
                        // A header is added only when its section has rows, so there is never an
                        // empty section.
                        if (pausedMedList.size() > 0) {
                            PmlListItem lLocalList = new PmlListItem(5, write(sg.gov.jallelin.healthhub.R.string.other_medicationsitems), null);
                            listItems.add(lLocalList);
                        }
                        for (HHPMLMedication listItemms : pausedMedList) {
                            PmlListItem localList = new PmlListItem(2, null, listItemms);
                            listItems.add(localList);
                        }
                    }

                }
                if (pausedPmlMedList != null) {
                    if (pausedPmlMedList.size() > 0) {
                        for (HHPMLMedication pauseMedListItems : pausedPmlMedList) {
                            pausedPmlList.add(pauseMedListItems);
                        }
                        if (pausedPmlList.size() > 0) {
                            PmlListItem mLocalList = new PmlListItem(5, write(sg.gov.jallelin.healthhub.R.string.paused_medicationsitems), null);
                            listItems.add(mLocalList);
                        }
                        for (HHPMLMedication pauseMedListItems : pausedPmlList) {
                            PmlListItem localList = new PmlListItem(2, null, pauseMedListItems);
                            listItems.add(localList);
                        }

                    }

                }
            } else {
                // Reached only when both sources are empty. listItems is already cleared at this
                // point, and the list is hidden.
                emptyMessage.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            // Any built row switches the screen back from the empty message to the list. That
            // matters when an earlier start had shown the empty state.
            if (listItems.size() > 0) {
                adapter.notifyDataSetChanged();
                emptyMessage.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            this.medicationLists = o.ReminderSyncTask.queryMedicationLists(getActivity());
            // The store instance is created on first use and then shared through the static field.
            if (o.AccountStore.instance == null) {
                o.AccountStore.instance = new o.AccountStore();
            }
            // The key is read exactly as spelled, "PateintId". A missing or empty value becomes
            // "0", so the lookup below always has a number to parse.
            String patientID = o.AccountStore.instance.getValue(getActivity(), "PateintId");
            if (patientID == null || patientID.isEmpty()) {
                patientID = "0";
            }
            int patType;
            // The profile's userId wins when a profile is set. Otherwise the stored ID is parsed,
            // and a non-numeric stored value makes parseInt throw.
            if (HHApplication.SINGPASSPROFILE == null) {
                patType = Integer.parseInt(patientID);
            } else {
                patType = HHApplication.SINGPASSPROFILE.userId;
            }

            // For example, with patType 42 the flag key is "IsPmlUser#42". Boolean.parseBoolean
            // gives true only for "true" in any case, and false for null or any other text.
            this.isPmlUser = (this.medicationLists != null && !this.medicationLists.isEmpty()) || Boolean.parseBoolean(o.AppUtils.getGeneralValue(getActivity(), "IsPmlUser#" + Integer.toString(patType)));


        }

    }

    @Override
    public void onClick(View v) {

        // The progress dialog is shown before either branch. When there is no registration ID, a
        // sync is requested under the tag "REQUEST_PML_LATEST_CHECK_PML_UPDATE" instead of calling
        // the API directly.
        AppUtils.showProgressDialog(ParcelableVolumeInfo(), write(sg.gov.jallelin.healthhub.R.string.api_call_app_back_to_foreground_progress));
        if (AppUtils.hasRegId(requireActivity())) {
            checkPmlUpdate();
        } else {
            AppUtils.performSync(requireActivity(), "REQUEST_PML_LATEST_CHECK_PML_UPDATE", 0, false);
        }

    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread so the
     * consumers can touch views. The subscription is tracked so onDestroyView can cancel it.
     */
    public final void checkPmlUpdate() {
        // Called before every request in this fragment, including the auth and activity-result
        // paths.
        AppUtils.prepareForRequest(ParcelableVolumeInfo());
        io.reactivex.disposables.Disposable disposable1 = pmlService.checkPmlUpdate().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CheckUpdateConsumer(this),
                new CheckUpdateErrorConsumer(this));
        disposables.add(disposable1);
    }

    /**
     * This method is package-private so PmlUpdateDialogHandler can call it with its "downloading"
     * dialog, which is dismissed here before the request starts. Other callers pass null.
     */
    final void loadPmlList(AlertDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AppUtils.prepareForRequest(ParcelableVolumeInfo());
        // Same threading as checkPmlUpdate: the work runs on the io scheduler, and
        // ListResultConsumer or ListErrorConsumer runs on the main thread. The subscription joins
        // disposables.
        io.reactivex.disposables.Disposable disposable1 = pmlService.getPmlList().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListResultConsumer(this),
                new ListErrorConsumer(this));
        disposables.add(disposable1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The menu is inflated with the inflater from ParcelableVolumeInfo(), not with the
        // inflater passed in.
        ParcelableVolumeInfo().getMenuInflater().inflate(sg.gov.jallelin.healthhub.R.menu.pml_list_menu, menu);
        MenuItem menuItem = menu.findItem(sg.gov.jallelin.healthhub.R.id.action_done);
        menu.findItem(sg.gov.jallelin.healthhub.R.id.action_refresh);

        List<HHPMLMedication> medicationList = this.medications;
        // The info item is shown only when all three hold: medications is non-empty, isPmlUser is
        // true, and medicationLists has a first element. Any failed check hides it.
        if (medicationList != null && medicationList.size() > 0) {
            menuItem = menu.findItem(sg.gov.jallelin.healthhub.R.id.action_done);
            menuItem.setIcon(sg.gov.jallelin.healthhub.R.drawable.info);
        } else {
            menuItem.setVisible(false);
        }
        HHPMLMedicationList hhpmlMedicationList = null;
        if (this.medicationLists != null && this.medicationLists.size() > 0) {
            hhpmlMedicationList = this.medicationLists.get(0);
        }
        menu.findItem(sg.gov.jallelin.healthhub.R.id.action_refresh).setIcon(sg.gov.jallelin.healthhub.R.drawable.refresh);

        if (this.isPmlUser) {
            if (hhpmlMedicationList == null) {
                menuItem.setVisible(false);
            } else if ((hhpmlMedicationList.G6PDDeficiency == 1 || !TextUtils.isEmpty(hhpmlMedicationList.DrugAllergies)) && menuItem != null) {
                menuItem.setIcon(sg.gov.jallelin.healthhub.R.drawable.info_gpd);

            }
        } else {
            menuItem.setVisible(false);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == sg.gov.jallelin.healthhub.R.id.action_done) {
            // Returning false reports the item as not handled when there is no medication list to
            // describe.
            if (this.medicationLists == null || this.medicationLists.size() == 0) {
                return false;
            }

            // The first stored list is the source for every field in the info dialog.
            HHPMLMedicationList hhpmlMedicationList = this.medicationLists.get(0);

            AlertDialog.Builder dialog = new AlertDialog.Builder(ParcelableVolumeInfo());
            dialog.setTitle("");
            View dialogLayout = ParcelableVolumeInfo().getLayoutInflater().inflate(sg.gov.jallelin.healthhub.R.layout.edu_pml_latest, null);
            View drugAllergyContainer = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.drug_allergy_container);
            View pt_notes_container = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.patient_notes_container);
            dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.drug_sub_view);

            View g6pdConatiner = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.g6pd_container);

            TextView editText = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.patient_notes);
            TextView substituteDrugs = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.drug_allergy);
            TextView gpdTxt = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.gpd);


            TextView pmlReviewBy = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.pml_reviewby);
            TextView pmlReviewOn = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.pml_reviewon);
            TextView pmlReviewUpon = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.pml_reviewupon);
            TextView mMedSourceTxt = dialogLayout.findViewById(sg.gov.jallelin.healthhub.R.id.pml_med_source);
            List<HHPMLMedicationList> hhpmlMedicationListList = this.medicationLists;
            if (hhpmlMedicationListList != null && hhpmlMedicationListList.size() > 0) {
                HHPMLMedicationList hhpmlReviewDetails = this.medicationLists.get(0);
                String revInitutions = hhpmlReviewDetails.ReviewerInstitution;
                String revInstFormat = "";
                // The institution is appended only when present. For example, reviewer "A" and
                // institution "B" show as "Reviewed by: A - B", while an empty institution shows
                // "Reviewed by: A".
                if (revInitutions != null && !revInitutions.isEmpty()) {
                    revInstFormat = " - " + revInitutions;
                }
                setShortcut();
                pmlReviewBy.setText(String.format("Reviewed by: %1$s", hhpmlReviewDetails.ReviewerName + revInstFormat));
                // ReviewedDate is expected in the form yyyy-MM-ddTHH:mm:ss and is redisplayed as,
                // for example, "05 Mar 2020 02:30 PM".
                String dateStr = AppUtils.formatDate(hhpmlReviewDetails.ReviewedDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy hh:mm a");
                setShortcut();
                pmlReviewOn.setText(String.format("Reviewed on: %1$s", dateStr));
                setShortcut();
                String desc = String.format("Reviewed upon: %1$s", hhpmlReviewDetails.ReviewDesc);
                pmlReviewUpon.setText(desc);
                setShortcut();
                String sources = String.format("Source of Medication List: %1$s", hhpmlReviewDetails.MedicationSources);
                // The formatted string always starts with its label, so it is never empty. The
                // brackets are therefore always stripped and the view always shown. For example, a
                // MedicationSources whose text is "[X, Y]" ends as "Source of Medication List: X,
                // Y".
                if (sources != null && !sources.isEmpty()) {
                    sources = sources.replace("]", "");
                    sources = sources.replace("[", "");
                    mMedSourceTxt.setVisibility(View.VISIBLE);
                }
                mMedSourceTxt.setText(sources);
            }

            if (hhpmlMedicationList != null) {
                String notes = hhpmlMedicationList.NotesForPatient;
                // Each section of the dialog is hidden when its value is empty, so the dialog
                // shows only the details that exist.
                if (TextUtils.isEmpty(notes)) {
                    pt_notes_container.setVisibility(View.GONE);
                } else {
                    editText.setText(notes);
                }
                String allergies = hhpmlMedicationList.DrugAllergies;
                if (TextUtils.isEmpty(allergies)) {
                    drugAllergyContainer.setVisibility(View.GONE);
                } else {
                    substituteDrugs.setText(allergies);
                }
                // A value of -1 hides the G6PD row, 1 shows "Yes", and any other value, such as 0,
                // shows "No".
                if (hhpmlMedicationList.G6PDDeficiency == -1) {
                    g6pdConatiner.setVisibility(View.GONE);
                } else {
                    g6pdConatiner.setVisibility(View.VISIBLE);
                    String val = hhpmlMedicationList.G6PDDeficiency == 1 ? "Yes" : "No";
                    gpdTxt.setText(val);
                }


            }

            dialog.setView(dialogLayout);

            dialog.show();


            return true;
        }

        if (id == sg.gov.jallelin.healthhub.R.id.action_refresh) {
            // Same flow as onClick, and the item counts as handled. Every other item goes to the
            // superclass.
            AppUtils.showProgressDialog(ParcelableVolumeInfo(), write(sg.gov.jallelin.healthhub.R.string.api_call_app_back_to_foreground_progress));
            if (AppUtils.hasRegId(requireActivity())) {
                checkPmlUpdate();
            } else {
                AppUtils.performSync(requireActivity(), "REQUEST_PML_LATEST_CHECK_PML_UPDATE", 0, false);
            }

            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onAuthSuccess(String identifier) {
        // The switch on a String would throw on null, so null is dropped here.
        if (identifier == null) {
            return;
        }

        switch (identifier) {
            // Each identifier names the request that was interrupted by an expired session. After
            // re-authentication that same request runs again, and unknown identifiers are ignored.
            case "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE":
                if (AppUtils.hasRegId(requireActivity())) {
                    checkPmlUpdate();
                } else {
                    AppUtils.performSync(requireActivity(), "REQUEST_PML_LATEST_CHECK_PML_UPDATE", 0, false);
                }

                break;

            case "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST":
                AppUtils.prepareForRequest(ParcelableVolumeInfo());
                loadPmlList((AlertDialog) null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request codes 1001 and 1002 are handed with their result code to this dispatcher,
            // each with a callback bound to this fragment. These codes are handled whatever the
            // result code is.
            o.Interceptor.Chain resultDispatcher = new o.Interceptor.Chain(requireActivity());
            if (requestCode == 1001) {
                resultDispatcher.handleResult(resultCode, new UpdateCheckResultCallback(this));
            } else if (requestCode == 1002) {
                resultDispatcher.handleResult(resultCode, new ListResultCallback(this));
            } else if (resultCode == -1) {
                if (requestCode == 9002) {
                    if (data != null) {
                        if (data.getExtras() != null) {
                            // Every row whose medication ID equals the returned one is replaced
                            // and redrawn.
                            HHPMLMedication pmlMedList = data.getExtras().getParcelable("NewMed");
                            PmlListItem pLocalList = new PmlListItem(2, null, pmlMedList);
                            for (int i = 0; i < listItems.size(); ++i) {
                                // section headers carry no medication
                                if (listItems.get(i).data != null) {

                                    PmlListItem hd = listItems.get(i);
                                    if (((HHPMLMedication) listItems.get(i).data).getId().equals(pmlMedList.getId())) {
                                        PmlListItem tempObj = new PmlListItem(2, null, pmlMedList);
                                        listItems.set(i, tempObj);
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                            }

                        }

                    }
                } else if (requestCode == 1010) {
                    // Code 1010 with a successful result reloads the whole list from the server.
                    AppUtils.prepareForRequest(ParcelableVolumeInfo());
                    loadPmlList((AlertDialog) null);
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception ex) {
            // Any exception thrown while handling a result is passed on with this fragment, so it
            // does not propagate out of the callback.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, ex);
        }
    }


    /**
     * Renders listItems by view type: 5 gives a section header, 2 a medication row and 1 an expand
     * row. Row holders reach the fragment through getFragment to read its listItems and
     * alertManager.
     */
    public final class MedicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<PmlListItem> items;

        public MedicationAdapter(List<PmlListItem> items) {
            this.items = items;
        }


        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type values match the first argument used when building each PmlListItem in
            // onStart and onActivityResult.
            if (viewType == 5) {
                View v = LayoutInflater.from(parent.getContext()).inflate(sg.gov.jallelin.healthhub.R.layout.medications_pml_section_item, parent, false);
                return new SectionViewHolder(v);
            } else if (viewType == 2) {
                View v = LayoutInflater.from(parent.getContext()).inflate(sg.gov.jallelin.healthhub.R.layout.medications_pmllatest_list_item, parent, false);
                return new MedicationViewHolder(v);
            }
            if (viewType == 1) {
                View v = LayoutInflater.from(parent.getContext()).inflate(sg.gov.jallelin.healthhub.R.layout.medications_pmllatest_expand_item, parent, false);
                return new ExpandViewHolder(v);
            }
            return null;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {

            PmlListItem remoteEntry = items.get(position);

            if (rawHolder instanceof SectionViewHolder) {

                SectionViewHolder sectionHolder = (SectionViewHolder) rawHolder;
                // A header whose title contains "Self" gets heading_color, and any other title
                // gets green; the text is white in both cases. A null title leaves whatever the
                // recycled holder showed before.
                if (remoteEntry.title != null) {
                    if (remoteEntry.title.contains("Self")) {
                        sectionHolder.sectionView.setBackgroundColor(ContextCompat.getColor(PmlLatestFragment.this.getActivity(), sg.gov.jallelin.healthhub.R.color.heading_color));
                        sectionHolder.sectionText.setTextColor(ContextCompat.getColor(PmlLatestFragment.this.getActivity(), sg.gov.jallelin.healthhub.R.color.white));
                    } else {
                        sectionHolder.sectionView.setBackgroundColor(ContextCompat.getColor(PmlLatestFragment.this.getActivity(), sg.gov.jallelin.healthhub.R.color.quantum_googgreen));
                        sectionHolder.sectionText.setTextColor(ContextCompat.getColor(PmlLatestFragment.this.getActivity(), sg.gov.jallelin.healthhub.R.color.white));
                    }

                    sectionHolder.sectionText.setText(remoteEntry.title);
                }
            } else if (rawHolder instanceof MedicationViewHolder) {
                MedicationViewHolder holder = (MedicationViewHolder) rawHolder;
                HHPMLMedication hhpmlMedication = (HHPMLMedication) remoteEntry.data;

                holder.nameText.setText(TextUtils.isEmpty(hhpmlMedication.MedicationName) ? "" : hhpmlMedication.MedicationName);
                // Reset on every bind because holders are recycled. It is shown again below only
                // for paused or deleted rows.
                holder.stoppedTimeText.setVisibility(View.GONE);

                if (hhpmlMedication != null) {
                    // The colour strip: non-PML types get heading_color, PML rows with Status
                    // "Pause" get green, and other PML rows hide the strip.
                    if (!hhpmlMedication.MedicationType.equalsIgnoreCase("PML")) {
                        holder.colorView.setVisibility(View.VISIBLE);
                        holder.colorView.setBackgroundColor(ContextCompat.getColor(PmlLatestFragment.this.getActivity(), sg.gov.jallelin.healthhub.R.color.heading_color));
                    } else {

                        if (hhpmlMedication.Status.equalsIgnoreCase("Pause")) {
                            holder.colorView.setVisibility(View.VISIBLE);
                            holder.colorView.setBackgroundColor(ContextCompat.getColor(PmlLatestFragment.this.getActivity(), sg.gov.jallelin.healthhub.R.color.quantum_googgreen));
                        } else {
                            holder.colorView.setVisibility(View.GONE);
                        }
                    }
                }

                String patientDose = hhpmlMedication.Dose == null || hhpmlMedication.Dose.isEmpty() ? "" : hhpmlMedication.Dose;
                String patientDoseUnit = hhpmlMedication.DoseUnit == null || hhpmlMedication.DoseUnit.isEmpty() ? "" : hhpmlMedication.DoseUnit;
                String strFrequency = hhpmlMedication.FrequencyDesc == null || hhpmlMedication.FrequencyDesc.isEmpty() ? "" : hhpmlMedication.FrequencyDesc;
                String desc = strFrequency;
                // Examples: dose "1", unit "tab" and frequency "twice daily" give "1 tab - twice
                // daily". With no frequency, the same dose gives "1 tab". With frequency only, it
                // gives "twice daily". With all three empty, it gives a single space.
                if (strFrequency.isEmpty()) {
                    desc = patientDose + " " + patientDoseUnit;
                } else {
                    if (!patientDose.isEmpty() || !patientDoseUnit.isEmpty()) {
                        desc = patientDose + " " + patientDoseUnit + " - " + strFrequency;
                    }
                }
                // Prescription rows show the Instruction field instead of the composed dose text.
                if (!hhpmlMedication.MedicationType.equalsIgnoreCase("Prescription")) {
                    holder.dataText.setText(desc);
                } else {
                    holder.dataText.setText(hhpmlMedication.Instruction);
                }

                // The formatted alert times are joined with ", ". For example, two alerts give
                // something like "08:00 AM, 08:00 PM", in whatever form formatAlertTime returns.
                List<HHPMLAlert> alertList = PmlLatestFragment.this.alertManager.getAlerts(hhpmlMedication.getId().longValue());
                String alertstr = "";
                boolean isDayAlert = false;
                for (HHPMLAlert alert : alertList) {
                    String time = AppUtils.formatAlertTime(alert.AlertTime);
                    if (alertstr.isEmpty()) {
                        alertstr = time;
                    } else {
                        alertstr = alertstr + ", " + time;
                    }
                    // only the last alert decides whether it is a daily alert
                    if (alert.AlertDay == -1) {
                        isDayAlert = true;
                    } else {
                        isDayAlert = false;
                    }

                }

                boolean isActive = hhpmlMedication.IsAlertOn == 1;

                // setChecked calls the change listener at once when the state differs, so the flag
                // has to be raised around it. Otherwise binding a row would save and sync a
                // reminder change.
                PmlLatestFragment.this.bindingInProgress = true;
                holder.alertSwitch.setChecked(isActive);
                PmlLatestFragment.this.bindingInProgress = false;
                holder.alertTimesText.setText(buildReminderText(PmlLatestFragment.this, isDayAlert, isActive, alertstr, hhpmlMedication));
                if (isActive) {
                    holder.notifyIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.notifyIcon.setVisibility(View.GONE);
                }

                // The switch is hidden for rows with no alerts, paused rows and deleted rows. The
                // else branch restores every view this branch may hide, since a recycled holder
                // may carry the previous row's state.
                if (alertList.isEmpty() || hhpmlMedication.Status.equalsIgnoreCase("Pause") || hhpmlMedication.Status.equalsIgnoreCase("Deleted")) {
                    holder.alertSwitch.setVisibility(View.GONE);
                    holder.frequencyView.setVisibility(View.GONE);
                    holder.notifyIcon.setVisibility(View.GONE);
                    if (hhpmlMedication.Status.equalsIgnoreCase("Pause")) {
                        holder.stoppedTimeText.setVisibility(View.VISIBLE);
                        String pauseMsg = PmlLatestFragment.this.write(sg.gov.jallelin.healthhub.R.string.cannot_set_reminder);
                        holder.stoppedTimeText.setText(pauseMsg);
                    }
                    if (hhpmlMedication.Status.equalsIgnoreCase("Deleted")) {
                        // DeletedDate is expected as yyyy-MM-dd HH:mm:ss and is shown as "dd MMM
                        // yyyy" inside the cannot_set_reminder_deleted text.
                        String pauseMsg = String.format(PmlLatestFragment.this.write(sg.gov.jallelin.healthhub.R.string.cannot_set_reminder_deleted)
                                , AppUtils.formatDate(hhpmlMedication.DeletedDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));

                        holder.stoppedTimeText.setVisibility(View.VISIBLE);
                        holder.stoppedTimeText.setText(pauseMsg);
                    }

                    // A row with no alerts that is not paused, deleted ones included, shows the
                    // no_reminder_desc text in place of reminder times, and its switch is
                    // disabled.
                    if (alertList.isEmpty() && !hhpmlMedication.Status.equalsIgnoreCase("Pause")) {
                        holder.frequencyView.setVisibility(View.VISIBLE);
                        holder.alertTimesText.setText(PmlLatestFragment.this.write(sg.gov.jallelin.healthhub.R.string.no_reminder_desc));
                        holder.alertSwitch.setEnabled(false);
                    }
                } else {
                    holder.alertSwitch.setVisibility(View.VISIBLE);
                    holder.frequencyView.setVisibility(View.VISIBLE);
                    holder.stoppedTimeText.setVisibility(View.GONE);
                    holder.alertSwitch.setEnabled(true);
                }

                if (hhpmlMedication.IsAlertOn != 1) {
                    PmlLatestFragment.this.bindingInProgress = false;
                }

                // An empty or null ImageFile falls back to the default_medication drawable;
                // otherwise the encoded image is decoded into a bitmap.
                if (hhpmlMedication.ImageFile == null || hhpmlMedication.ImageFile.equals("")) {
                    holder.medicationImage.setImageResource(sg.gov.jallelin.healthhub.R.drawable.default_medication);
                } else {
                    Bitmap imageBitMap = AppUtils.decodeImage(hhpmlMedication.ImageFile);
                    holder.medicationImage.setImageBitmap(imageBitMap);
                }

            }

        }

        @Override
        public final int getItemViewType(int position) {
            return items.get(position).viewType;
        }


        @Override
        public final int getItemCount() {
            return items.size();
        }


        public final class ExpandViewHolder extends RecyclerView.ViewHolder {

            public ExpandViewHolder(View item) {
                super(item);

                item.findViewById(sg.gov.jallelin.healthhub.R.id.section_text);

            }
        }

        public final class SectionViewHolder extends RecyclerView.ViewHolder {
            View sectionView;
            TextView sectionText;

            public SectionViewHolder(View item) {
                super(item);

                item.findViewById(sg.gov.jallelin.healthhub.R.id.expand_view);
                // Both views are cached so that onBindViewHolder can recolour and retitle the
                // header without looking them up again.
                sectionText = item.findViewById(sg.gov.jallelin.healthhub.R.id.section_text);
                sectionView = item.findViewById(sg.gov.jallelin.healthhub.R.id.section);
            }
        }

        /**
         * Listens both to its reminder switch and to taps on its info view.
         */
        public final class MedicationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
            TextView dataText;
            ImageView medicationImage;
            SwitchCompat alertSwitch;
            View colorView;
            TextView nameText;
            View frequencyView;
            TextView alertTimesText;
            TextView stoppedTimeText;
            ImageView notifyIcon;
            private View infoView;

            private MedicationAdapter adapter;

            public MedicationViewHolder(View item) {
                super(item);

                this.adapter = MedicationAdapter.this;

                this.infoView = item.findViewById(sg.gov.jallelin.healthhub.R.id.med_info);
                medicationImage = item.findViewById(sg.gov.jallelin.healthhub.R.id.new_pml_img);
                nameText = item.findViewById(sg.gov.jallelin.healthhub.R.id.med_name);
                dataText = item.findViewById(sg.gov.jallelin.healthhub.R.id.med_data);
                alertSwitch = item.findViewById(sg.gov.jallelin.healthhub.R.id.active_btn);
                alertSwitch.setOnCheckedChangeListener(this);
                alertTimesText = item.findViewById(sg.gov.jallelin.healthhub.R.id.med_alert_times);
                stoppedTimeText = item.findViewById(sg.gov.jallelin.healthhub.R.id.med_stopped_time);
                colorView = item.findViewById(sg.gov.jallelin.healthhub.R.id.med_color);
                frequencyView = item.findViewById(sg.gov.jallelin.healthhub.R.id.med_frequency);
                notifyIcon = item.findViewById(sg.gov.jallelin.healthhub.R.id.pml_notify);
                this.infoView.setOnClickListener(this);
            }

            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int position = getLayoutPosition();
                // Changes made while a row is being bound are ignored; only a user toggle gets
                // past this check.
                if (!adapter.getFragment().bindingInProgress) {
                    if (adapter.getFragment().alertManager == null) {
                        adapter.getFragment().alertManager = new o.Address(adapter.getFragment().getActivity());
                    }
                    // getLayoutPosition indexes the fragment's listItems directly, which relies on
                    // the adapter sharing that same list.
                    HHPMLMedication medication = (HHPMLMedication) adapter.getFragment().listItems.get(position).data;
                    // The in-memory flag is updated before notifyItemChanged. The rebind reads
                    // IsAlertOn, and with the old value it would flip the switch back.
                    medication.IsAlertOn = isChecked ? 1 : 0;
                    if (isChecked) {
                        notifyIcon.setVisibility(View.VISIBLE);
                        // The new state is also stored by medication ID, as 1 for on and 0 for
                        // off.
                        adapter.getFragment().alertManager.updateMedicationAlertOn(medication.getId().longValue(), 1);
                    } else {
                        notifyIcon.setVisibility(View.GONE);
                        adapter.getFragment().alertManager.updateMedicationAlertOn(medication.getId().longValue(), 0);
                    }
                    // The reminder text is cleared here and rebuilt when the changed row is bound
                    // again.
                    alertTimesText.setText("");
                    PmlLatestFragment.postRefresh(adapter.getFragment());
                    adapter.getFragment().adapter.notifyItemChanged(position);
                    // Each user toggle ends with a sync for the patient, with the flag false,
                    // unlike the sync at view creation.
                    adapter.getFragment().alertManager.syncData(adapter.getFragment().requireActivity(), adapter.getFragment().alertManager.patientId, false);
                }
            }


            @Override
            public final void onClick(View v) {
                int position = getLayoutPosition();

                // A header row would give null here; the null checks below then send an empty
                // MedType.
                HHPMLMedication medication = (HHPMLMedication) adapter.getFragment().listItems.get(position).data;

                if (medication != null) {
                    // A non-null ImageFile is decoded and saved under the medication ID. ImageFile
                    // is then replaced with whatever saveBitmap returns before the medication goes
                    // into the bundle.
                    if (medication.ImageFile != null) {
                        Bitmap bitmap = AppUtils.decodeImage(medication.ImageFile);
                        medication.ImageFile = common.AppUtils.saveBitmap(adapter.getFragment().getActivity(), bitmap, Long.toString(medication.getId().longValue()));
                    }
                }

                Intent intent = new Intent(adapter.getFragment().getActivity(), o.MedicationDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("Pml_Details", medication);
                String medType = "";
                if (medication != null) {
                    // MedType is "PML" or "Self" when those match, ignoring case. Any other type
                    // becomes "Prescription".
                    if (medication.MedicationType.equalsIgnoreCase("PML")) {
                        medType = "PML";
                    } else if (medication.MedicationType.equalsIgnoreCase("Self")) {
                        medType = "Self";
                    } else {
                        medType = "Prescription";
                    }
                }
                bundle.putString("MedType", medType);
                intent.putExtras(bundle);
                // The fragment's read method receives the intent that opens
                // MedicationDetailsActivity, with extras "Pml_Details" and "MedType".
                adapter.getFragment().read(intent);
            }
        }

        final PmlLatestFragment getFragment() {
            return PmlLatestFragment.this;
        }
    }

    /**
     * Picks one of four string resources. Daily reminders use the one_day texts with the joined
     * times. Other reminders fetch the alerts again and pass their day description as the first
     * format argument and the times as the second. The active or inactive variant follows
     * isActive.
     */
    private static String buildReminderText(PmlLatestFragment fragment, boolean isDayAlert, boolean isActive, String alertstr, HHPMLMedication hhpmlMedication) {
        String reminderText;
        if (isDayAlert) {
            if (isActive) {
                reminderText = fragment.getString(sg.gov.jallelin.healthhub.R.string.reminder_one_day_active, new Object[]{alertstr});
            } else {
                reminderText = fragment.getString(sg.gov.jallelin.healthhub.R.string.reminder_one_day_inactive, new Object[]{alertstr});
            }
        } else {
            o.ReminderSyncTask repository = fragment.repository;
            long medicationId = hhpmlMedication.getId().longValue();
            List<HHPMLAlert> alerts = repository.address.getAlerts(medicationId);
            String subUnit = AppUtils.describeAlertDays(fragment.ParcelableVolumeInfo(), alerts);
            if (isActive) {
                reminderText = fragment.getString(sg.gov.jallelin.healthhub.R.string.reminder_sub_unit_active, new Object[]{subUnit, alertstr});
            } else {
                reminderText = fragment.getString(sg.gov.jallelin.healthhub.R.string.reminder_sub_unit_inactive, new Object[]{subUnit, alertstr});
            }
        }
        return reminderText;
    }

    /**
     * The repository task is posted to the Looper of the calling thread, so it runs after the
     * current callback returns. Handler.post takes a Runnable, so ReminderSyncTask must be one.
     */
    static void postRefresh(PmlLatestFragment fragment) {
        // The task is built from the activity; alertManager is only tested for null here. The
        // switch listener sets it first, so calls from there always post the task.
        if (fragment.alertManager != null) {
            o.ReminderSyncTask refreshTask = new o.ReminderSyncTask(fragment.getActivity());
            new Handler().post(refreshTask);
        }
    }
}
