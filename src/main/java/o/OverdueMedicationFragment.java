/*
 * Shows overdue medication actions grouped under date headers and lets the user mark them.
 * loadActions reads past actions, splits them into runs of equal alert date, and refills the
 * dateGroups list that the fragment and its OverdueAdapter share, so a notifyDataSetChanged call
 * is enough to redraw. The footer buttons update the missed actions for the date taken from the
 * arguments and then reload, while each row's Taken and Not Taken buttons update one action and
 * edit the shared lists in place. onCreateView must set up the views and adapter before
 * loadActions runs, because loadActions writes to them.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import app.BaseFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;

/**
 * Listens for clicks on the two footer buttons itself; onClick tells them apart by comparing the
 * clicked view with the stored button fields.
 */
public class OverdueMedicationFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Same list object the adapter holds; loadActions clears and refills it rather than replacing
     * it, so the adapter keeps seeing current data.
     */
    private List<DateGroup> dateGroups;
    /**
     * Holds the date-to-actions map built by loadActions; in the non-empty case its entries are
     * removed as they are copied into dateGroups, so it is left empty afterwards.
     */
    private HashMap<String, List<HHPMLAction>> actionsByDate;
    private RecyclerView overdueList;
    private Button remindLaterButton;
    private Button takenAllButton;
    private FontTextView messageView;
    private View buttonContainer;
    /**
     * Performs status updates, audit logging and syncing; the click handlers recreate it from the
     * context if it is null.
     */
    private Address actionHandler;
    /**
     * Date from the Page_Load_Date argument, read by onClick in dd MMM yyyy form; stays null when
     * the fragment has no arguments.
     */
    private String filterDate;
    private OverdueAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated before the try block, so it is still returned when setup fails; any
        // exception is only logged and leaves whatever was set up by then.
        View view = inflater.inflate(R.layout.pml_overdue_view, container, false);
        try {
            // Shows the overdue message dialog each time the view is created, before any data
            // loads.
            AppUtils.showDialog(getActivity(), "", getString(R.string.PML_Overdue_Message));

            actionsByDate = new HashMap<>();
            FragmentActivity context = getActivity();
            actionHandler = new Address(context);
            dateGroups = new ArrayList<>();
            overdueList = view.findViewById(R.id.pml_overdue_list);

            remindLaterButton = view.findViewById(R.id.btn_remind_later_overdue);
            takenAllButton = view.findViewById(R.id.btn_taken_all_overdue);
            remindLaterButton.setTypeface(FontHelper.getTypeface());
            takenAllButton.setTypeface(FontHelper.getTypeface());
            remindLaterButton.setOnClickListener(this);
            takenAllButton.setOnClickListener(this);
            messageView = view.findViewById(R.id.pml_overdue_msg);
            buttonContainer = view.findViewById(R.id.overdue_btn_container);

            LinearLayoutManager layoutManager;
            Context appContext = getContext().getApplicationContext();

            layoutManager = new LinearLayoutManager(appContext);

            overdueList.setLayoutManager(layoutManager);

            // The adapter is given the dateGroups list itself, still empty here; loadActions fills
            // it later.
            adapter = new OverdueAdapter(dateGroups);
            overdueList.setAdapter(adapter);

            Bundle bundle = getArguments();
            if (bundle != null) {

                filterDate = bundle.getString("Page_Load_Date");
            }
            // Runs last, since it writes to the adapter, message view, button container and list
            // set up above.
            loadActions();
        } catch (Exception e) {
            Log.e("OverdueMedicationFragment", "onCreateView failed", e);
            AppUtils.logError();
        }

        return view;
    }

    private void loadActions() {
        List<HHPMLAction> allActions;
        if (actionsByDate != null && actionsByDate.size() > 0) {
            actionsByDate.clear();
        }
        dateGroups.clear();
        // A new ReminderSyncTask is made on each load only to reach its address object and read
        // the past actions.
        allActions = new ReminderSyncTask(getContext()).address.getPastActions();


        // Group consecutive actions that share the same alert date
        LinkedHashMap<String, List<HHPMLAction>> actionsByDate = new LinkedHashMap<>();
        List<HHPMLAction> dueActions = new ArrayList<>();
        String currentDate = "";
        // Only neighbouring actions are compared, with equalsIgnoreCase. For alert dates A, A, B:
        // index 0 starts [a1] under A, index 1 adds a2, index 2 sees a new date, stores A with
        // [a1, a2], starts [b1] and, being last, stores B. An empty list skips the loop and leaves
        // the map empty.
        for (int i = 0; i < allActions.size(); i++) {

            HHPMLAction currentAction = allActions.get(i);
            if (i == 0) {
                currentDate = currentAction.AlertDate;
                dueActions.add(currentAction);
                // A single-action input is both first and last, so its list is stored here at
                // once.
                if ((allActions.size() - 1) == i) {
                    actionsByDate.put(currentDate, dueActions);
                }
            } else {
                if (currentDate.equalsIgnoreCase(currentAction.AlertDate)) {
                    dueActions.add(currentAction);
                    if ((allActions.size() - 1) == i) {
                        actionsByDate.put(currentDate, dueActions);
                    }
                } else {

                    // A date change stores the finished run and starts a new list with the current
                    // action, which is stored at once when it is the last.
                    actionsByDate.put(currentDate, dueActions);
                    dueActions = new ArrayList<>();
                    currentDate = currentAction.AlertDate;
                    dueActions.add(currentAction);
                    if ((allActions.size() - 1) == i) {
                        actionsByDate.put(currentDate, dueActions);
                    }
                }
            }
        }

        Object[] keys = actionsByDate.keySet().toArray();
        Arrays.sort(keys);

        // The field now points at the local map, whose insertion order follows the order the
        // actions were read in.
        this.actionsByDate = actionsByDate;

        // With no actions the list and buttons are hidden and only the No_Dues message shows.
        if (this.actionsByDate.size() == 0) {
            dateGroups.clear();
            adapter.dateGroups = dateGroups;
            adapter.notifyDataSetChanged();
            messageView.setText(getString(R.string.No_Dues));
            messageView.setVisibility(View.VISIBLE);
            buttonContainer.setVisibility(View.GONE);
            overdueList.setVisibility(View.GONE);
        } else {
            // Walks keys in insertion order, so groups appear in the order their first action was
            // read.
            for (Iterator<String> dataIterator = this.actionsByDate.keySet().iterator(); dataIterator.hasNext(); ) {
                String dataKey = dataIterator.next().toString();


                DateGroup dateGroup = new DateGroup();
                List<HHPMLAction> actions = this.actionsByDate.get(dataKey);

                dateGroup.date = dataKey;
                // The cast holds because every stored list was created as an ArrayList above.
                dateGroup.actions = (ArrayList<HHPMLAction>) actions;

                dateGroups.add(dateGroup);
                // Removing through the iterator empties the map without breaking the loop.
                dataIterator.remove();

            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (actionHandler == null) {
            actionHandler = new Address(getContext());
        }
        // Converts filterDate from dd MMM yyyy to yyyy-MM-dd before passing it on; a null
        // filterDate is passed to convertDate as it is.
        String actionDate = AppUtils.convertDate(filterDate, "dd MMM yyyy", "yyyy-MM-dd");

        if (view == remindLaterButton) {
            // Remind Later passes 0 to updateMissedActions and Taken All passes 1. Only Taken All syncs the
            // pending actions straight away. Both reload the list afterwards.
            actionHandler.updateMissedActions(0, actionDate);
            actionHandler.saveAuditLog("Not taken all", "Overdue");
            AppUtils.showDialog(getActivity(), "", getString(R.string.PML_Remind_Later));

        }
        if (view == takenAllButton) {
            actionHandler.updateMissedActions(1, actionDate);
            actionHandler.saveAuditLog("Taken All", "Overdue");
            AppUtils.showDialog(getActivity(), "", getString(R.string.PML_Taken_All));
            actionHandler.syncActions(getActivity(), actionHandler.patientId, false);

        }

        // Reloads after either button so the list reflects what getPastActions returns after the
        // update.
        loadActions();

    }

    /**
     * Presents each DateGroup as a header followed by its actions; sectionCount and itemCount read
     * the shared list, so they change as soon as the fragment or a row click edits it.
     */
    public final class OverdueAdapter extends SectionedAdapter<RecyclerView.ViewHolder> {
        List<DateGroup> dateGroups;

        @Override
        public final int sectionCount() {
            return this.dateGroups.size();
        }

        @Override
        public final int itemCount(int groupIndex) {
            return this.dateGroups.get(groupIndex).actions.size();
        }


        public OverdueAdapter(List<DateGroup> dateGroups) {
            this.dateGroups = dateGroups;
        }


        @Override
        public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, boolean isGroup) {

            // isGroup picks the date header layout; otherwise the medication row layout is used.
            if (isGroup) {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_list_section, parent, false);


                return new OverdueMedicationFragment.OverdueAdapter.GroupViewHolder(rootView);
            }

            View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pml_overdue_list_item, parent, false);

            return new OverdueMedicationFragment.OverdueAdapter.ChildViewHolder(childView);
        }


        @Override
        public final void bindHeader(RecyclerView.ViewHolder holder, final int groupPosition) {
            String dateTitle = dateGroups.get(groupPosition).date;
            GroupViewHolder viewHolder = (GroupViewHolder) holder;

            // The header shows the stored "yyyy-MM-dd" key as "dd MMM yyyy", the form onClick reads
            // dates back from.
            String date = common.AppUtils.convertDateFormat(dateTitle, "yyyy-MM-dd", "dd MMM yyyy");

            viewHolder.sectionText.setText(date);

        }

        @Override
        public final void bindItem(RecyclerView.ViewHolder holder, final int groupPosition, final int childPosition) {
            ChildViewHolder viewHolder = (ChildViewHolder) holder;

            final HHPMLAction action = dateGroups.get(groupPosition).actions.get(childPosition);
            // An empty or missing name shows as blank text.
            viewHolder.nameView.setText(TextUtils.isEmpty(action.getMedicationName()) ? "" : action.getMedicationName());
            final String time = AppUtils.formatTime(action.AlertTime);

            viewHolder.timeView.setText(time);
            // Not Taken is set selected on every bind.
            viewHolder.notTakenButton.setSelected(true);
            final String route = action.getRoute();
            final String dose = action.getDose();
            final String doseUnit = action.getDoseUnit();

            viewHolder.descView.setVisibility(View.VISIBLE);
            // Prescriptions show their instructions; other types show route, dose and unit joined
            // by spaces, for example Oral, 2 and tablets give "Oral 2 tablets", and the line is
            // hidden only when all three are empty.
            if (action.getMedType().equalsIgnoreCase("Prescription")) {
                viewHolder.descView.setText(action.getInstructions());
            } else {
                if (TextUtils.isEmpty(route) && TextUtils.isEmpty(dose) && TextUtils.isEmpty(doseUnit))
                    viewHolder.descView.setVisibility(View.GONE);
                else
                    viewHolder.descView.setText(route + " " + dose + " " + doseUnit);
            }


            // Rows without an image URL get the default medication picture, which also replaces
            // any image left on a recycled row.
            if (action.getImgUrl() != null && !action.getImgUrl().equals("")) {
                Bitmap bitmap = AppUtils.loadBitmap(action.getImgUrl());
                viewHolder.medicationIcon.setImageBitmap(bitmap);
            } else {
                viewHolder.medicationIcon.setImageResource(R.drawable.default_medication);
            }
            // Taken-on time and remarks are shown only when present and hidden otherwise, so
            // recycled rows don't keep old text.
            if (TextUtils.isEmpty(action.getTakenOn()))
                viewHolder.takenOnView.setVisibility(View.GONE);
            else {
                viewHolder.takenOnView.setText(action.getTakenOn());
                viewHolder.takenOnView.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(action.getRemarks())) {
                viewHolder.remarksView.setVisibility(View.GONE);
            } else {
                viewHolder.remarksView.setText(action.getRemarks());
                viewHolder.remarksView.setVisibility(View.VISIBLE);
            }

            // The listener keeps groupPosition and childPosition from this bind;
            // notifyDataSetChanged rebinds rows after each removal, so later clicks get current
            // positions.
            viewHolder.notTakenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (actionHandler == null) {
                        actionHandler = new Address(getContext());
                    }
                    AppUtils.showDialog(getActivity(), "", getString(R.string.PML_missed));
                    // Not Taken passes 2 to updateActionStatus, and Taken passes 1.
                    Address.updateActionStatus(action.getId().longValue(), 2);
                    actionHandler.saveAuditLog("Not Taken", "Overdue");
                    // Edits the in-memory list instead of reloading; the whole group goes once its
                    // last action is removed.
                    dateGroups.get(groupPosition).actions.remove(childPosition);

                    if (dateGroups.get(groupPosition).actions.size() == 0)
                        dateGroups.remove(dateGroups.get(groupPosition));

                    adapter.notifyDataSetChanged();


                    // The footer buttons hide once no group is left; the list view's own
                    // visibility is not changed here.
                    if (dateGroups.size() == 0) {

                        messageView.setText(getString(R.string.No_Dues));
                        messageView.setVisibility(View.VISIBLE);
                        buttonContainer.setVisibility(View.GONE);
                    } else {
                        messageView.setVisibility(View.GONE);
                        buttonContainer.setVisibility(View.VISIBLE);
                    }


                }
            });
            viewHolder.takenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (actionHandler == null) {
                        actionHandler = new Address(getContext());
                    }
                    AppUtils.showDialog(getActivity(), "", getString(R.string.PML_taken));
                    // Same flow as Not Taken but with status 1, followed by a sync of the pending
                    // actions.
                    Address.updateActionStatus(action.getId().longValue(), 1);
                    actionHandler.saveAuditLog("Taken", "Overdue");
                    dateGroups.get(groupPosition).actions.remove(childPosition);

                    if (dateGroups.get(groupPosition).actions.size() == 0)
                        dateGroups.remove(dateGroups.get(groupPosition));

                    adapter.notifyDataSetChanged();


                    if (dateGroups.size() == 0) {

                        messageView.setText(getString(R.string.No_Dues));
                        messageView.setVisibility(View.VISIBLE);
                        buttonContainer.setVisibility(View.GONE);
                    } else {
                        messageView.setVisibility(View.GONE);
                        buttonContainer.setVisibility(View.VISIBLE);
                    }

                    // The sync starts only after the row has been removed and the views updated.
                    actionHandler.syncActions(getActivity(), actionHandler.patientId, false);
                }
            });
        }


        /**
         * Holds the header text view for a date section.
         */
        public final class GroupViewHolder extends RecyclerView.ViewHolder {
            TextView sectionText;


            public GroupViewHolder(View sectionView) {
                super(sectionView);
                sectionText = sectionView.findViewById(R.id.section_text);
            }


        }


        /**
         * Finds the row views once per inflated row and applies the app typeface to its two
         * buttons.
         */
        public final class ChildViewHolder extends RecyclerView.ViewHolder {
            ImageView medicationIcon;
            FontTextView nameView;
            FontTextView timeView;
            FontTextView descView;
            FontTextView takenOnView;
            FontTextView remarksView;
            Button notTakenButton;
            Button takenButton;


            public ChildViewHolder(View itemView) {
                super(itemView);
                medicationIcon = itemView.findViewById(R.id.medi_icon);
                nameView = itemView.findViewById(R.id.pml_due_medi_name);
                timeView = itemView.findViewById(R.id.pml_due_medi_time);
                descView = itemView.findViewById(R.id.pml_due_medi_desc);
                notTakenButton = itemView.findViewById(R.id.btn_not_taken);
                takenButton = itemView.findViewById(R.id.btn_taken);
                remarksView = itemView.findViewById(R.id.pml_remarks);
                takenOnView = itemView.findViewById(R.id.pml_tbt);
                notTakenButton.setTypeface(FontHelper.getTypeface());
                takenButton.setTypeface(FontHelper.getTypeface());

            }
        }

    }

}
