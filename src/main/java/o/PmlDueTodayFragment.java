/*
 * Shows today's due medication actions in a RecyclerView whose row 0 is a summary header, and lets
 * the user mark all, one, or snooze them. refreshList pulls the due actions and summary from
 * pmlLoader.address into the fragment's actions list. The adapter holds that same list object, so
 * refilling the list and notifying the adapter redraws the screen. Button taps go through an
 * Address created on first use. Row taps update one action, remove it from the shared list and
 * refresh the header. An emptied list shows pmlDueMsg and hides the button bar.
 */
package o;

import app.BaseFragment;
import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLReminder;

public class PmlDueTodayFragment extends BaseFragment implements View.OnClickListener {

    private Button btnTakenAll;
    private Button btnRemindLater;
    /**
     * The adapter holds this same list object, so it must be changed in place rather than
     * reassigned.
     */
    private List<HHPMLAction> actions;

    private PmlAdapter adapter;
    /**
     * Created lazily, either in refreshList or on a row tap, whichever runs first.
     */
    private ReminderSyncTask pmlLoader;
    /**
     * Created lazily on the first button or row tap.
     */
    private Address actionManager;
    private RecyclerView pmlDueList;
    private FontTextView pmlDueMsg;
    private View btnContainer;
    private String pageLoadTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pml_due_today, container, false);
        try{
            AppUtils.logEvent(ParcelableVolumeInfo(),write(R.string.pml_event_due_today));
            // Must exist before the adapter is built below, since the adapter keeps this exact
            // reference.
            actions = new ArrayList<HHPMLAction>();
            pmlDueList = view.findViewById(R.id.pml_due_today_list);
            btnRemindLater = view.findViewById(R.id.btn_remind_later);
            btnTakenAll = view.findViewById(R.id.btn_taken_all);
            btnRemindLater.setTypeface(Fonts.getTypeface());
            btnTakenAll.setTypeface(Fonts.getTypeface());
            pmlDueMsg = view.findViewById(R.id.pml_due_msg);
            btnContainer = view.findViewById(R.id.btn_container);

            LinearLayoutManager layoutManager = new LinearLayoutManager(ParcelableVolumeInfo().getApplicationContext());
            btnTakenAll.setOnClickListener(PmlDueTodayFragment.this);
            btnRemindLater.setOnClickListener(PmlDueTodayFragment.this);

            pmlDueList.setLayoutManager(layoutManager);
            // The header text starts empty and is filled in by refreshList.
            adapter = new PmlAdapter(actions, "");
            pmlDueList.setAdapter(adapter);
            Bundle bundle =  OnBackPressedDispatcher$LifecycleOnBackPressedCancellable();
            if(bundle!=null){
                // pageLoadTime stays null when there are no arguments and is passed to markDueActionsTaken
                // as is.
                pageLoadTime =bundle.getString("Page_Load_Time");
            }

            // Loads the due actions and summary only after the adapter is attached, so the notify
            // call inside has a target.
            refreshList();
        }catch (Exception e){
            e.getMessage();
            AppUtils.reportError();
        }
       return view;
    }

    /**
     * Reloads due actions and the header summary from pmlLoader.address and redraws the whole
     * list.
     */
    private void refreshList(){

        if(pmlLoader==null){
            pmlLoader = new ReminderSyncTask(getActivity());
        }
        // Guards against setup having failed before the list was created.
        if(actions==null){
            return;
        }
        // Clears and refills in place so the adapter's reference keeps pointing at the current
        // data.
        actions.clear();
        actions.addAll(pmlLoader.address.getDueActions());
        String msg = pmlLoader.address.getDueSummary();
        adapter.summary = msg;

        if(actions.isEmpty()){
            pmlDueMsg.setVisibility(View.VISIBLE);
            btnContainer.setVisibility(View.GONE);
        }
        // A full refresh is used because both the header and every row may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles the Taken All and Remind Later buttons; row buttons are handled by ItemViewHolder.
     */
    @Override
    public void onClick(View v) {
        if(actionManager==null){
            actionManager  = new Address( getActivity());
        }
        if(v==btnTakenAll){
            AppUtils.logEvent(ParcelableVolumeInfo(),write(R.string.pml_event_taken_all));
            // The local change is applied and the list reloaded before syncActions is called, so
            // the screen updates without waiting on the sync.
            actionManager.markDueActionsTaken(pageLoadTime);
            actionManager.saveAuditLog("Taken All","DueToday");
            refreshList();
            actionManager.syncActions(requireActivity(), actionManager.patientId,false);
        }
        if(v==btnRemindLater){
            // When hasTodayReminder is true, the tap does nothing: no log, audit or dialog.
            if (!actionManager.hasTodayReminder()) {
                AppUtils.logEvent(ParcelableVolumeInfo(),write(R.string.pml_event_remind_later));
                actionManager.saveAuditLog("Remind me later","DueToday");
                HHPMLReminder.triggerSnoozeed(ParcelableVolumeInfo());
                AppUtils.showDialog(ParcelableVolumeInfo(), "", write(R.string.pml_remind_later_set), false);
            }
        }
    }




    /**
     * Adapter for the pml list
     */

    public final class PmlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The same list object as the fragment's actions field, so row removals here are visible
         * to refreshList and vice versa.
         */
        List<HHPMLAction> actions;
        String summary;

        public PmlAdapter(List<HHPMLAction> actions, String summary) {
            this.actions = actions;
            this.summary = summary;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // View type 0 is only ever returned for position 0 (see getItemViewType).
            if(viewType==0){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pml_due_header,parent,false);
                return new HeaderViewHolder(view);
            }else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pml_due,parent,false);
                return  new ItemViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if(holder instanceof HeaderViewHolder){
                ((HeaderViewHolder) holder).dueSummary.setText(summary);
                return;
            }
            try {
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                // position 0 is the summary header
                HHPMLAction action =  actions.get(position - 1);
                String medName = action.getMedicationName();
                viewHolder.medName.setText(TextUtils.isEmpty(medName)? "":medName);
                String alertTime  =  action.AlertTime;
                String time = AppUtils.formatTime(alertTime);
                viewHolder.medTime.setText(time);
                // Every bound row starts with Not Taken shown as selected.
                viewHolder.btnNotTaken.setSelected(true);

                String route = action.getRoute() == null?"":action.getRoute();
                String dose =  action.getDose() == null?"":action.getDose();
                String unit = action.getDoseUnit() == null?"":action.getDoseUnit();
                // For example, route "Oral", dose "1" and unit "tab" give "Oral 1 tab"; missing
                // parts leave extra spaces.
                String des = route + " "+dose +" "+unit;
                // Reset on every bind, because a recycled holder may still have the description
                // GONE from an earlier row.
                viewHolder.medDesc.setVisibility(View.VISIBLE);

                // Prescriptions show their instructions instead of the route and dose text. Only
                // empty route and dose hide the description, even if a unit is present.
                if(action.getMedType().equalsIgnoreCase("Prescription")){
                    viewHolder.medDesc.setText(action.getInstructions());
                }else  if(route.isEmpty()&&dose.isEmpty()){
                    viewHolder.medDesc.setVisibility(View.GONE);
                }else {
                    viewHolder.medDesc.setText(des);
                }

                if(TextUtils.isEmpty(action.getTakenOn())){
                    viewHolder.takenOn.setVisibility(View.GONE);

                }else {
                    viewHolder.takenOn.setText(action.getTakenOn());
                    viewHolder.takenOn.setVisibility(View.VISIBLE);
                }

                if(TextUtils.isEmpty(action.getRemarks())){
                    viewHolder.remarks.setVisibility(View.GONE);
                }else {
                    viewHolder.remarks.setText(action.getRemarks());
                    viewHolder.remarks.setVisibility(View.VISIBLE);
                }
                String imgUrl = action.getImgUrl();
                if(imgUrl==null||imgUrl.equals("")){
                    viewHolder.medIcon.setImageResource(R.drawable.default_medication);
                }else {
                   Bitmap bitmap = AppUtils.decodeBitmap(action.getImgUrl());
                    viewHolder.medIcon.setImageBitmap(bitmap);
                }
            }catch (Exception e){
                e.getMessage();
                AppUtils.reportError();
            }
        }


        @Override
        public int getItemCount() {
            // Adds one for the header, so an empty list still yields a count of 1 and shows just
            // the summary.
            return actions.size()+1;
        }

        @Override
        public int getItemViewType(int position) {
            return position==0? 0 : 1;
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
            ImageView medIcon;
            FontTextView medName;
            FontTextView medTime, medDesc;
            Button btnNotTaken;
            private Button btnTaken;
            FontTextView remarks;
            FontTextView takenOn;

            /**
             * The owning adapter; every fragment field is reached through its fragment() accessor.
             */
            private PmlAdapter adapter;
            public ItemViewHolder(View itemView) {
                super(itemView);

                medIcon = itemView.findViewById(R.id.medi_icon);
                medName = itemView.findViewById(R.id.pml_due_medi_name);
                medTime = itemView.findViewById(R.id.pml_due_medi_time);
                medDesc = itemView.findViewById(R.id.pml_due_medi_desc);
                btnNotTaken = itemView.findViewById(R.id.btn_not_taken);
                btnTaken = itemView.findViewById(R.id.btn_taken);
                remarks = itemView.findViewById(R.id.pml_remarks);
                takenOn = itemView.findViewById(R.id.pml_tbt);
                btnNotTaken.setTypeface(Fonts.getTypeface());
                btnTaken.setTypeface(Fonts.getTypeface());

                btnTaken.setOnClickListener(this);
                btnNotTaken.setOnClickListener(this);
                adapter = PmlAdapter.this;

            }

            @Override
            public void onClick(View v) {
                // The layout position includes the header row, so subtracting one gives the index
                // into actions.
                int pos = getLayoutPosition();
                int actionPos = pos-1;
                HHPMLAction action = adapter.actions.get(actionPos);
                // The same lazy creation as in the fragment, since a row can be tapped before any
                // button.
                if(adapter.fragment().actionManager==null){
                    adapter.fragment().actionManager = new Address(adapter.fragment().getActivity());
                }
                if(adapter.fragment().pmlLoader==null){
                    adapter.fragment().pmlLoader =new ReminderSyncTask(adapter.fragment().getActivity());
                }
                if(v==btnTaken){
                    // Status 1 is used for Taken and status 2 for Not Taken below. Only Taken
                    // calls syncActions right away.
                    adapter.fragment().actionManager.updateActionStatus(action.getId(), 1);
                    adapter.fragment().actionManager.saveAuditLog("Taken","DueToday");
                    AppUtils.logEvent(adapter.fragment().ParcelableVolumeInfo(),adapter.fragment().write(R.string.pml_event_taken));
                    adapter.fragment().actionManager.syncActions(adapter.fragment().requireActivity(), adapter.fragment().actionManager.patientId,false);
                }
                if(v==btnNotTaken){
                    adapter.fragment().actionManager.updateActionStatus(action.getId(), 2);
                    adapter.fragment().actionManager.saveAuditLog("Not Taken","DueToday");
                    AppUtils.logEvent(adapter.fragment().ParcelableVolumeInfo(),adapter.fragment().write(R.string.pml_event_not_taken));
                }

                // The summary is read after the status update, so the header reflects the change.
                String msg = adapter.fragment().pmlLoader.address.getDueSummary();
                // Removed by object rather than index, then the removal at layout position pos is
                // announced below.
                adapter.actions.remove(action);
                adapter.fragment().adapter.summary = msg;
                // Position 0 is the header, redrawn with the new summary.
                adapter.fragment().adapter.notifyItemChanged(0);
                adapter.fragment(). adapter.notifyItemRemoved(pos);

                if(adapter.actions.isEmpty()){
                    adapter.fragment(). pmlDueMsg.setVisibility(View.VISIBLE);
                    adapter.fragment(). btnContainer.setVisibility(View.GONE);
                }


            }
        }



        public final class HeaderViewHolder extends RecyclerView.ViewHolder {
            FontTextView dueSummary;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                dueSummary = itemView.findViewById(R.id.due_summary);
            }
        }

        /**
         * Gives the view holders access to the enclosing fragment's fields.
         */
        final PmlDueTodayFragment fragment() {
            return PmlDueTodayFragment.this;
        }
    }


}
