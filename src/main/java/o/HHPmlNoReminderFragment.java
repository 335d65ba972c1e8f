/*
 * Lists medications that have no scheduled reminder and lets the user record a dose as taken.
 * onCreateView shows a loading message, creates the Address helper and wires a RecyclerView to a
 * MedicationAdapter that shares the fragment's actions list. loadReminders refills that same list
 * in place and notifies the adapter. Each row's buttons reach back into the fragment through
 * getOuter to insert a taken action, write an audit entry, reload the list, show an alert and
 * start a sync. Because the adapter holds the list reference, actions must be changed in place
 * rather than reassigned.
 */
package o;
import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;

public class HHPmlNoReminderFragment extends app.BaseFragment {
    private RecyclerView recyclerView;
    private Address reminderManager;

    private FontTextView emptyMessageView;

    /**
     * This list is shared with the adapter and is changed in place by loadReminders.
     */
    private List<HHPMLAction> actions;
    private HHPmlNoReminderFragment.MedicationAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_hh_pml_reminder, viewGroup, false);
        try {
            UiUtils.showProgress(getHostActivity(), getString(R.string.hh_lbl_loading_msg));
            this.reminderManager = new Address(getActivity());
            RecyclerView listView = (RecyclerView) view.findViewById(R.id.pml_no_reminder_list);
            this.recyclerView = listView;
            this.emptyMessageView = (FontTextView) view.findViewById(R.id.pml_no_reminder_msg);
            getHostActivity().getApplicationContext();
            listView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.actions = new ArrayList<>();
            HHPmlNoReminderFragment.MedicationAdapter medicationAdapter = new HHPmlNoReminderFragment.MedicationAdapter(this.actions);
            this.adapter = medicationAdapter;
            this.recyclerView.setAdapter(medicationAdapter);
            // This call must come after actions and adapter are assigned: loadReminders skips the
            // load when actions is null and calls notifyDataSetChanged on the adapter.
            loadReminders();
        } catch (Exception e) {
            e.getMessage();
            UiUtils.onException();
        }
        return view;
    }

    // reloads the actions without reminder and shows the empty message when none are left
    private void loadReminders() {
        // A null list means onCreateView never reached its list setup, so nothing is loaded.
        if (this.actions != null) {
            if (!this.actions.isEmpty()) {
                this.actions.clear();
            }
            // A new ReminderSyncTask is built on each load, and its address field supplies the
            // unscheduled medications.
            this.actions.addAll(new ReminderSyncTask(getActivity()).address.getUnscheduledMedications());
            this.adapter.notifyDataSetChanged();
            // An empty result makes the message visible (VISIBLE, 0); a non-empty result leaves
            // the message's visibility unchanged.
            if (this.actions.isEmpty()) {
                this.emptyMessageView.setVisibility(0);
            }
        }
    }

    /**
     * Adapter over the fragment's action list. It keeps the reference passed in, so changes made
     * by loadReminders appear after notifyDataSetChanged.
     */
    public final class MedicationAdapter extends RecyclerView.Adapter {
        List<HHPMLAction> items;

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            MedicationViewHolder medicationViewHolder = (MedicationViewHolder) viewHolder;
            HHPMLAction action = this.items.get(i);
            medicationViewHolder.nameView.setText(action.getMedicationName());
            medicationViewHolder.timeView.setText(action.AlertTime);
            // The not-taken button was hidden in the holder's constructor, so this selected state
            // is not visible on screen.
            medicationViewHolder.holderSelected.setSelected(true);
            String route = action.getRoute();
            String dose = action.getDose();
            String doseUnit = action.getDoseUnit();
            // The visibility is reset to VISIBLE first because holders are recycled, and a
            // previous row may have hidden the description.
            medicationViewHolder.descView.setVisibility(0);
            // Prescriptions show their instructions. Otherwise, a null route, or an empty route
            // with an empty or null dose and unit, hides the line. Anything else joins the three
            // values with spaces: route "Oral", dose "1" and unit "tab" give "Oral 1 tab".
            if (action.getMedType().equalsIgnoreCase("Prescription")) {
                medicationViewHolder.descView.setText(action.getInstructions());
            } else if (route == null || ((route.isEmpty() && ((dose == null || dose.isEmpty()) && (doseUnit == null || doseUnit.isEmpty()))))) {
                medicationViewHolder.descView.setVisibility(8);
            } else {
                medicationViewHolder.descView.setText(route + " " + dose + " " + doseUnit);
            }
            medicationViewHolder.tbtView.setText(action.getTakenOn());
            // Both branches make the last-taken line visible and differ only in text: either the
            // last-taken label followed by the date, or the not-been-taken label.
            if (action.getLastTakenDate() != null && !action.getLastTakenDate().isEmpty()) {
                medicationViewHolder.lastTakenView.setVisibility(0);
                medicationViewHolder.lastTakenView.setText(HHPmlNoReminderFragment.this.getString(R.string.lbl_last_taken) + action.getLastTakenDate());
            } else {
                medicationViewHolder.lastTakenView.setVisibility(0);
                medicationViewHolder.lastTakenView.setText(HHPmlNoReminderFragment.this.getString(R.string.hh_lbl_not_been_taken));
            }
            if (action.getRemarks() != null && !action.getRemarks().isEmpty()) {
                medicationViewHolder.remarksView.setVisibility(0);
                medicationViewHolder.remarksView.setText(action.getRemarks());
            } else {
                medicationViewHolder.remarksView.setVisibility(8);
            }
            // A null or empty image URL falls back to the default drawable; otherwise loadBitmap
            // runs during the bind call itself.
            if (action.getImgUrl() != null && !action.getImgUrl().equals("")) {
                Bitmap bitmap = UiUtils.loadBitmap(action.getImgUrl());
                medicationViewHolder.icon.setImageBitmap(bitmap);
            } else {
                medicationViewHolder.icon.setImageResource(R.drawable.default_medication);
            }
        }

        public MedicationAdapter(List<HHPMLAction> list) {
            this.items = list;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new MedicationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pml_item, viewGroup, false));
        }

        /**
         * Holds one row's views. On creation it hides the not-taken button and the alert-time
         * view, and it sends clicks from both buttons to onClick.
         */
        public final class MedicationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private HHPmlNoReminderFragment.MedicationAdapter ownerAdapter;
            ImageView icon;
            FontTextView nameView;
            FontTextView timeView;
            FontTextView descView;
            FontTextView lastTakenView;
            Button holderSelected;
            private View alertTimeView;
            private Button takenButton;
            FontTextView remarksView;
            FontTextView tbtView;

            public MedicationViewHolder(View view) {
                super(view);
                this.ownerAdapter = MedicationAdapter.this;
                this.icon = (ImageView) view.findViewById(R.id.medi_icon);
                this.nameView = (FontTextView) view.findViewById(R.id.pml_due_medi_name);
                this.timeView = (FontTextView) view.findViewById(R.id.pml_due_medi_time);
                this.descView = (FontTextView) view.findViewById(R.id.pml_due_medi_desc);
                this.lastTakenView = (FontTextView) view.findViewById(R.id.last_taken);
                this.holderSelected = (Button) view.findViewById(R.id.btn_not_taken);
                this.alertTimeView = view.findViewById(R.id.med_alert_time_view);
                this.holderSelected.setVisibility(8);
                this.alertTimeView.setVisibility(8);
                this.takenButton = (Button) view.findViewById(R.id.btn_taken);
                this.remarksView = (FontTextView) view.findViewById(R.id.pml_remarks);
                this.tbtView = (FontTextView) view.findViewById(R.id.pml_tbt);
                this.holderSelected.setTypeface(Fonts.getDefaultTypeface());
                this.takenButton.setTypeface(Fonts.getDefaultTypeface());
                this.takenButton.setOnClickListener(this);
                this.holderSelected.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                // The Address helper is recreated here when missing, because onCreateView can fail
                // before assigning it.
                if (this.ownerAdapter.getOuter().reminderManager == null) {
                    this.ownerAdapter.getOuter().reminderManager = new Address(this.ownerAdapter.getOuter().getActivity());
                }
                // getLayoutPosition picks the row's current item from the shared list at the
                // moment of the click.
                HHPMLAction action = (HHPMLAction) this.ownerAdapter.items.get(getLayoutPosition());
                Address manager = this.ownerAdapter.getOuter().reminderManager;
                // The row's id is its medication's: a taken dose is recorded for it, then audited.
                Address.insertTakenAction(action.getId().longValue());
                this.ownerAdapter.getOuter().reminderManager.saveAuditLog("Taken", "NoReminder");
                // The list is reloaded after the insert and the audit entry, so it reflects the
                // recorded dose.
                this.ownerAdapter.getOuter().loadReminders();
                UiUtils.showAlert(this.ownerAdapter.getOuter().getHostActivity(), "", this.ownerAdapter.getOuter().getString(R.string.notification_msg_med_taken), false);
                UiUtils.showProgress(this.ownerAdapter.getOuter().getHostActivity(), this.ownerAdapter.getOuter().getString(R.string.refill_reminder_msg));
                // The upload runs after the status update and list reload, with the progress
                // message already showing.
                this.ownerAdapter.getOuter().reminderManager.syncActions(this.ownerAdapter.getOuter().getContext(), this.ownerAdapter.getOuter().reminderManager.patientId, false);
            }
        }

        /**
         * Gives the nested view holder access to the enclosing fragment through its adapter.
         */
        final HHPmlNoReminderFragment getOuter() {
            return HHPmlNoReminderFragment.this;
        }
    }
}
