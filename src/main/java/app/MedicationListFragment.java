/*
 * Lists the user's self-entered medications in a RecyclerView and lets each one's reminder alert
 * be switched on or off. On every resume, and on an OK result for request 9002, loadMedications
 * queries ReminderSyncTask.queryPatientMedications. It splits the result into active and paused
 * entries and sorts each by descending ID. It then flattens them into PmlListItem rows, with view
 * type 2 for a medication and 5 for the paused section header. MedicationAdapter draws those rows.
 * A switch toggle writes the alert flag through alertSettings and posts a ReminderSyncTask. The
 * binding field is shared by the fragment, adapter and view holders to decide when switch events
 * are persisted.
 */
package app;
import o.FontTextView;
import o.PmlListItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import o.Utils;

public class MedicationListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created in onCreateView and recreated by the switch callbacks if null; it is read for a
     * medication's alerts on every bind and written when an alert is toggled.
     */
    private o.Address alertSettings;
    /**
     * Set true each time a MedicationViewHolder is created and set false by bind and switch
     * callbacks; MedicationViewHolder.onCheckedChanged persists a change only while it is false.
     */
    private boolean binding;
    private Button addButton;
    private FontTextView emptyView;
    private List<HHPMLMedication> medications;
    private MedicationAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Flattened display list; the adapter holds this same list by reference, so clearing and
     * refilling it here changes what the adapter shows.
     */
    private LinkedList<PmlListItem> rows;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container, since the fragment manager adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_medication_list, container, false);

        try {
            Context context = getActivity();
            alertSettings = new o.Address(context);

            rows = new LinkedList<PmlListItem>();
            medications = new ArrayList<>();
            recyclerView = rootView.findViewById(R.id.pml_user_list);
            addButton = rootView.findViewById(R.id.new_self_medication);
            emptyView = rootView.findViewById(R.id.pml_description);

            addButton.setOnClickListener(this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);

            Context context2 = getActivity();
            DividerDecoration dividerDecoration = new DividerDecoration(context2);
            recyclerView.addItemDecoration(dividerDecoration);

            // The disclaimer is looked up by key and rendered as HTML; this same view is the
            // empty-state message shown when there are no medications.
            emptyView.setText(Html.fromHtml(common.AppUtils.translate(requireContext(), "pml_self_entered_disclaimer")));

            Utils.showMessage(getActivity(), getString(R.string.pml_self_list_loaded));
        } catch (Exception ex) {
            ex.getMessage();
            Utils.reportError();
        }
        return rootView;
    }

    // Load tracked self-Medications
    @Override
    public void onResume() {
        super.onResume();

        // Loading needs getActivity and getString, so it only runs while the fragment is attached.
        if (isAdded()) {
            loadMedications();
        }

    }

    private void loadMedications() {
        // Old results are cleared before reloading so rows from the last load are not shown twice;
        // note rows is only cleared when the previous medication list was non-empty.
        if (medications != null && medications.size() > 0) {
            medications.clear();
            rows.clear();
        }
        // The returned list replaces the field entirely; an empty result hides the list and shows
        // the disclaimer instead.
        medications = o.ReminderSyncTask.queryPatientMedications(getActivity());

        if (medications.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            // A fresh adapter is attached on each load, wrapping the rows list that is filled
            // below.
            adapter = new MedicationAdapter(rows);
            recyclerView.setAdapter(adapter);

            List<HHPMLMedication> medications = this.medications;
            ArrayList<HHPMLMedication> activeList = new ArrayList<>();
            ArrayList<HHPMLMedication> pausedList = new ArrayList<>();

            PmlListItem row;

            if (medications != null && medications.size() > 0) {
                for (HHPMLMedication medication : medications) {
                    // Status is compared, ignoring case, with the localized paused-status string;
                    // any other status counts as active.
                    if (medication.Status.equalsIgnoreCase(getString(R.string.pml_status_paused))) {
                        pausedList.add(medication);
                    } else {
                        activeList.add(medication);
                    }
                }

                Collections.sort(activeList, new MedicationIdComparator());
                Collections.sort(pausedList, new MedicationIdComparator());

                // Active medications come first as untitled type-2 rows. For example, Active 3,
                // Paused 7 and Active 9 become rows 9, 3, the paused header, then 7.
                for (Object entry : activeList) {
                    row = new PmlListItem(2, null, entry);
                    rows.add(row);
                }

            }

            // The header row (type 5, title only, no data) is added only when at least one
            // medication is paused.
            if (pausedList.size() > 0) {
                row = new PmlListItem(5, getString(R.string.pml_paused_header), null);
                rows.add(row);
            }

            for (Object entry : pausedList) {
                row = new PmlListItem(2, null, entry);
                rows.add(row);
            }

            if (rows.size() > 0) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    // Sorts medications by ID in descending order
    public final class MedicationIdComparator implements Comparator {
        /**
         * Passing the second medication's ID first reverses natural order: compare(id 4, id 9) is
         * positive, so 9 sorts ahead of 4. Any element that is not an HHPMLMedication throws
         * ClassCastException on the cast.
         */
        @Override
        public final int compare(Object obj1, Object obj2) {
            HHPMLMedication medication1 = (HHPMLMedication) obj1;
            HHPMLMedication medication2 = (HHPMLMedication) obj2;

            return medication2.getId().compareTo(medication1.getId());
        }
    }

    // If Add Button is clicked, navigate to Add Activity
    @Override
    public void onClick(View view) {
        // Only the add button uses this listener; it opens the details activity with MedType set
        // to "Self" and no medication attached.
        if (view == addButton) {
            Intent intent = new Intent(getActivity(), o.MedicationDetailsActivity.class);
            Bundle identity = new Bundle();
            identity.putString("MedType", "Self");
            intent.putExtras(identity);
            startActivity(intent);
        }
    }

    /**
     * Draws the shared rows; each row's stored view type picks both the layout and the holder
     * class.
     */
    public final class MedicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<PmlListItem> rows;

        public MedicationAdapter(List<PmlListItem> listItems) {
            rows = listItems;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView;
            RecyclerView.ViewHolder viewHolder = null;

            // Only types 5 and 2 are handled; any other view type leaves the holder null.
            if (viewType == 5) {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_medication_list_section, viewGroup, false);
                viewHolder = new SectionViewHolder(itemView);
            } else if (viewType == 2) {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_medication_list_medication, viewGroup, false);
                viewHolder = new MedicationViewHolder(itemView);
            }
            return viewHolder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PmlListItem item = rows.get(position);
            String dose = "";
            String unit = "";
            String frequency = "";

            // If only section header
            if (viewHolder instanceof SectionViewHolder) {
                SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
                if (item.title != null) {
                    sectionViewHolder.titleView.setText(item.title);
                }
            } else if (viewHolder instanceof MedicationViewHolder) {
                MedicationViewHolder medicationHolder = (MedicationViewHolder) viewHolder;
                // Header rows never reach this branch, because their type 5 produces a
                // SectionViewHolder, so data here is always a medication row's payload.
                HHPMLMedication act = (HHPMLMedication) item.data;
                medicationHolder.nameView.setText((!TextUtils.isEmpty(act.MedicationName) ? act.MedicationName : ""));

                // A "Pause" status shows the name in the plain default typeface; every other
                // status restores the typeface captured when the holder was built, so a recycled
                // holder does not keep the paused styling.
                if (act != null && act.Status.equalsIgnoreCase("Pause")) {
                    medicationHolder.nameView.setTypeface(Typeface.DEFAULT);
                } else {
                    medicationHolder.nameView.setTypeface(medicationHolder.defaultTypeface);
                }

                dose = ((act.Dose != null && !act.Dose.isEmpty()) ? act.Dose : "");
                unit = ((act.DoseUnit != null && !act.DoseUnit.isEmpty()) ? act.DoseUnit : "");
                frequency = ((act.FrequencyDesc != null && !act.FrequencyDesc.isEmpty()) ? act.FrequencyDesc : "");

                // The frequency text is dropped whenever the medication has no user frequency
                // code.
                if (act.UserFrequencyCode == null || (act.UserFrequencyCode != null && act.UserFrequencyCode.isEmpty())) {
                    frequency = "";
                }


                // With dose "1", unit "tab" and frequency "Twice daily" this gives "1 tab - Twice
                // daily"; with no frequency it gives "1 tab"; with nothing at all it is a single
                // space.
                if (frequency.isEmpty()) {
                    frequency = dose + " " + unit;
                } else if (dose.isEmpty() == false || unit.isEmpty() == false) {
                    frequency = dose + " " + unit + " - " + frequency;
                }

                medicationHolder.dataView.setText(frequency);

                // The old listener is removed first, so setting a recycled switch to this row's
                // stored state does not fire the previous row's listener and write a change.
                medicationHolder.alertSwitch.setOnCheckedChangeListener(null);
                medicationHolder.alertSwitch.setChecked(act.IsAlertOn == 1);

                // The listener looks up the row by the position captured at bind time. It updates
                // the in-memory flag, persists it by medication ID, posts a sync, and then clears
                // binding.
                medicationHolder.alertSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (getOuterFragment().alertSettings == null) {
                            getOuterFragment().alertSettings = new o.Address(getOuterFragment().getActivity());
                        }
                        HHPMLMedication alertMedication = (HHPMLMedication) getOuterFragment().rows.get(position).data;
                        alertMedication.IsAlertOn = isChecked ? 1 : 0;
                        if (isChecked) {
                            getOuterFragment().alertSettings.updateMedicationAlertOn(alertMedication.getId(), 1);
                        } else {
                            getOuterFragment().alertSettings.updateMedicationAlertOn(alertMedication.getId(), 0);
                        }
                        syncAlerts();
                        getOuterFragment().binding = false;
                    }
                });

                // Setting the value the switch already has fires no change event, so this does not
                // trigger the listener just attached.
                medicationHolder.alertSwitch.setChecked(act.IsAlertOn == 1);

                // Only display Alert controls when alerts are avail
                if (alertSettings.getAlerts(act.getId()).isEmpty()) {
                    medicationHolder.alertStatusView.setVisibility(View.GONE);
                    medicationHolder.alertSwitch.setVisibility(View.GONE);
                } else {
                    medicationHolder.alertStatusView.setVisibility(View.VISIBLE);
                    medicationHolder.alertSwitch.setVisibility(View.VISIBLE);
                }

                if (act.IsAlertOn != 1) {
                    binding = false;
                }

                // A non-empty ImageFile path is loaded as a bitmap; a null or empty path shows the
                // default medication picture.
                if (act.ImageFile != null && (act.ImageFile.equals("") == false)) {
                    Bitmap bitmap = Utils.loadBitmap(act.ImageFile);
                    medicationHolder.imageView.setImageBitmap(bitmap);
                } else {
                    medicationHolder.imageView.setImageResource(R.drawable.default_medication);
                }


            }
        }

        @Override
        public final int getItemCount() {
            return rows.size();
        }

        @Override
        public final int getItemViewType(int position) {
            PmlListItem row = rows.get(position);
            int viewType = row.viewType;
            return viewType;
        }

        /**
         * The task is posted to a Handler on the calling thread's looper, so the sync runs after
         * the switch callback returns rather than inside it.
         */
        private void syncAlerts() {
            o.ReminderSyncTask medicationSync = new o.ReminderSyncTask(getFragment().getActivity());
            Handler handler = new Handler();
            handler.post(medicationSync);
        }

        private MedicationListFragment getFragment() {
            return MedicationListFragment.this;
        }

        final MedicationListFragment getOuterFragment() {
            return MedicationListFragment.this;
        }


        public final class MedicationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

            ImageView imageView;
            FontTextView nameView;
            FontTextView dataView;
            androidx.appcompat.widget.SwitchCompat alertSwitch;
            FontTextView alertStatusView;
            Typeface defaultTypeface;

            public MedicationViewHolder(View rootView) {
                super(rootView);

                imageView = rootView.findViewById(R.id.new_pml_img);
                nameView = rootView.findViewById(R.id.med_name);
                // Taken before any bind changes it, so the paused styling in onBindViewHolder can
                // be undone.
                defaultTypeface = nameView.getTypeface();
                dataView = rootView.findViewById(R.id.med_data);
                alertSwitch = rootView.findViewById(R.id.self_notification_off);
                alertStatusView = rootView.findViewById(R.id.alert_status);
                // Each newly created holder sets the fragment-wide flag, which blocks writes in
                // onCheckedChanged until a bind or the last row clears it.
                binding = true;

                rootView.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                // getLayoutPosition indexes the fragment's rows, which is the same list the
                // adapter holds.
                int position = getLayoutPosition();
                HHPMLMedication selectedItem = (HHPMLMedication) getOuterFragment().rows.get(position).data;

                // Before hand-off, the image is reloaded and saved again under the medication's
                // ID, and ImageFile is replaced with what saveBitmap returns. If the bitmap cannot
                // be loaded, the path is cleared so the details screen gets no image.
                if (selectedItem != null && selectedItem.ImageFile != null) {
                    Bitmap bitmap = Utils.loadBitmap(selectedItem.ImageFile);
                    if (bitmap != null) {
                        selectedItem.ImageFile = common.AppUtils.saveBitmap(getOuterFragment().getActivity(), bitmap, Long.toString(selectedItem.getId()));
                    } else {
                        selectedItem.ImageFile = null;
                    }

                }

                Intent intent = new Intent(getOuterFragment().getActivity(), o.MedicationDetailsActivity.class);
                Bundle identity = new Bundle();
                // The medication goes over as a Parcelable, with isSelf marking it as
                // self-entered.
                identity.putParcelable("Pml_Details", selectedItem);
                identity.putBoolean("isSelf", true);
                intent.putExtras(identity);
                getOuterFragment().startActivity(intent);
            }

            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int position = getLayoutPosition();
                // Changes are written only when binding is false, i.e. not during holder creation.
                if (binding == false) {
                    if (getOuterFragment().alertSettings == null) {
                        getOuterFragment().alertSettings = new o.Address(getOuterFragment().getActivity());
                    }
                    HHPMLMedication medication = (HHPMLMedication) getOuterFragment().rows.get(position).data;
                    if (isChecked) {
                        getOuterFragment().alertSettings.updateMedicationAlertOn(medication.getId(), 1);
                    } else {
                        getOuterFragment().alertSettings.updateMedicationAlertOn(medication.getId(), 0);
                    }
                    syncAlerts();
                }

                // Reaching the last row while binding is set clears the flag, so later toggles are
                // persisted.
                if (position == getOuterFragment().rows.size() - 1 && binding == true) {
                    binding = false;
                }
            }
        }

        public final class SectionViewHolder extends RecyclerView.ViewHolder {

            TextView titleView;

            public SectionViewHolder(View rootView) {
                super(rootView);
                titleView = rootView.findViewById(R.id.section_text);
                rootView.findViewById(R.id.expand_view);
            }
        }
    }

    public final class DividerDecoration extends RecyclerView.ItemDecoration {

        private Drawable divider;


        public DividerDecoration(Context context) {
            divider = context.getResources().getDrawable(R.drawable.line_divider);
        }

        // Draws the divider below each visible child
        @Override
        public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
            // Each divider spans the list's inner width, from the left padding to the width minus
            // the right padding.
            int left = recyclerView.getPaddingLeft();
            int right = recyclerView.getWidth() - recyclerView.getPaddingRight();

            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // A divider starts just below the child's bottom margin and is as tall as the
                // drawable. For example, a bottom of 200, a margin of 4 and a 2-pixel drawable
                // give bounds from 204 to 206.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code 9002 that carries data triggers a reload; anything
        // else returns early.
        if ((resultCode != Activity.RESULT_OK)
                || (requestCode != 9002)
                || (data == null)) {
            return;
        }

        try {
            // Reloading rebuilds the rows and adapter, so edits made in the details screen show up
            // here.
            loadMedications();
        } catch (Exception ex) {
            ex.getMessage();
            Utils.reportError();
        }
    }
}
