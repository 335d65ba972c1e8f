/*
 * Lists the logged reminder actions of one medication over a span of days, and lets recent entries
 * be edited. onCreate reads the medication and the day count from the intent extras. loadActions
 * then fetches actions through Address and attaches a LogAdapter. Rows within seven days of today
 * show a switch, which writes status 1 or 2 and starts a sync, and a tap handler, which stores
 * selectedAction and opens EditLogDialog. The dialog reads selectedAction in its onCreate,
 * collects a status and an optional date and time, and on update writes the changes, syncs and
 * reloads the list.
 */
package o;
import app.BaseActivity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import android.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Calendar;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAction;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;

public class MedicationUseReportActivity extends BaseActivity {

   private TextView titleView;
   private RecyclerView recyclerView;
   /**
    * Backing list for the adapter. It stays null when no medication extra arrived, and then no
    * adapter is ever set.
    */
   private ArrayList<HHPMLAction> actions;
   private HHPMLMedication medication;
   /**
    * The day span passed to getTakenActions. It remains 0 when the extra is absent.
    */
   private int noOfLogDays;
   private Address address;
   /**
    * Set by the row click handler before EditLogDialog is created. The dialog dereferences it in
    * onCreate, so it must not be null at that point.
    */
   private HHPMLAction selectedAction;

   @Override
   public void onCreate(Bundle bundle) {

      super.onCreate(bundle);
      setTheme(R.style.AppTheme_Details);
      setContentView(R.layout.activity_medication_use_report);

      this.setToolbarTitle("Medication Use Report");

      this.bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);

      CommonUtils.trackScreen(this,"MyHealth - Personal Health - PML - Medication Report - TransactionHistory");


      titleView = findViewById(R.id.tv_medication_title);
      recyclerView =  findViewById(R.id.recycler_view);

      // Both extras are optional. Without a medication the title stays unset and the list stays
      // empty.
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
         if(extras.containsKey("SelectedMedication")) {
            medication = extras.getParcelable("SelectedMedication");
         }

         if(extras.containsKey("NoOfLogDays")) {
            noOfLogDays = extras.getInt("NoOfLogDays");
         }
      }


      if(medication != null) {
         titleView.setText(Address.getMedicationDescription(this,medication));
      }

      recyclerView.setLayoutManager(new LinearLayoutManager(this));

      // Must exist before loadActions queries it. The adapter listeners and the dialog reuse this
      // instance for updates and syncs.
      address= new Address(this);

      loadActions();
   }

 /**
  * Re-queries the actions and, only when the result is non-empty, attaches a fresh adapter. Null
  * or empty results set no adapter.
  */
 private void loadActions() {

      if(medication != null) {
         actions = address.getTakenActions(medication.getId(), noOfLogDays);
      }

      if (actions != null && !actions.isEmpty()) {
         recyclerView.setAdapter(new LogAdapter());
      }
   }

   /**
    * Binds entries of the outer actions list to rows. Each row stores its adapter position as a
    * view tag, so the shared listeners can find the matching action.
    */
   final class LogAdapter
           extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

      final MedicationUseReportActivity activity;




      LogAdapter() {
         this.activity = MedicationUseReportActivity.this;
      }

      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
         View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_medication_use_report, viewGroup, false);
         return new LogViewHolder(view);
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
         LogViewHolder holder = (LogViewHolder) viewHolder;

         // Builds a timestamp as date + "T" + time + ":00" from the stored alert fields for
         // formatting.
         holder.logTextView.setText(CommonUtils.formatDate(actions.get(i).AlertDate+"T"+actions.get(i).AlertTime + ":00", "dd MMM yyyy hh:mm a"));

         LocalDate startDate = LocalDate.parse(actions.get(i).AlertDate);
         LocalDate endDate = LocalDate.now();

         // Clears the listener before setChecked, so binding a recycled row does not fire
         // statusChangeListener and write a status to storage.
         holder.takenSwitch.setOnCheckedChangeListener(null);
         // Status 1 means taken
         holder.takenSwitch.setChecked((actions.get(i).Status == 1));

         // Counts whole days from the alert date to today. An alert 8 days back gives 8 and
         // becomes read-only, while one 7 days back stays editable.
         int days = Days.daysBetween(startDate, endDate).getDays();


         // Entries older than a week can no longer be edited
         if(days > 7) {
            // Read-only rows hide the switch and arrow, drop the click handler, and show the
            // recorded status as text.
            holder.arrowImage.setVisibility(View.INVISIBLE);
            holder.takenSwitch.setVisibility(View.GONE);
            holder.itemContainer.setOnClickListener(null);
            holder.statusTextView.setText(((actions.get(i).Status == 1) ? getString(R.string.pml_status_taken) : getString(R.string.pml_status_not_taken)));
         } else {
            holder.takenSwitch.setVisibility(View.VISIBLE);
            holder.arrowImage.setVisibility(View.VISIBLE);
            // The position tag tells the shared switch listener which action it is acting on.
            holder.takenSwitch.setTag(i);
            holder.takenSwitch.setOnCheckedChangeListener(holder.statusChangeListener);
            holder.itemContainer.setOnClickListener(holder.editClickListener);
            holder.statusTextView.setText("Taken");
         }

         holder.statusTextView.setVisibility(View.VISIBLE);

         // The position tag is read by editClickListener. It is set on every row, but read-only
         // rows have no click handler to read it.
         holder.itemContainer.setTag(i);

      }

      @Override
      public int getItemCount() {
         // Only reached once an adapter is set, which requires actions to be non-null and
         // non-empty.
         return actions.size();
      }


      /**
       * Holds the row views plus two listeners that are created once per holder and attached only
       * to editable rows.
       */
      final class LogViewHolder extends RecyclerView.ViewHolder {

         TextView logTextView;
         TextView statusTextView;
         ImageView arrowImage;
         SwitchCompat takenSwitch;
         View itemContainer;

         public LogViewHolder(View itemView) {
            super(itemView);

            itemContainer = itemView.findViewById(R.id.view_item);
            logTextView = itemView.findViewById(R.id.tv_transaction_log);
            statusTextView = itemView.findViewById(R.id.tv_status_taken);
            arrowImage = itemView.findViewById(R.id.img_arrow);
            takenSwitch = itemView.findViewById(R.id.switch_taken);
            itemView.findViewById(R.id.view_taken);

         }

         private View.OnClickListener editClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // The tag holds the position set in onBindViewHolder, and parsing it back selects
               // the action.
               int pos = Integer.parseInt(v.getTag().toString());
               activity.selectedAction = actions.get(pos);


               // The dialog's constructor binds its owner to this activity, so it can reach
               // selectedAction, address and loadActions.
               EditLogDialog editLogDialog = activity.new EditLogDialog(activity);
               editLogDialog.setCancelable(false);
               editLogDialog.show();
            }
         };

         private CompoundButton.OnCheckedChangeListener statusChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

               int viewPos = Integer.parseInt(buttonView.getTag().toString());
               // Status 1 marks the action taken and 2 not taken; the other checks here treat only
               // 1 as taken.
               int status = (isChecked ? 1 : 2);

               // Writes the new status to storage, then mirrors it on the in-memory action so a
               // rebind shows the new state without a reload. It then starts a sync for the
               // medication's patient.
               address.updateActionStatus(actions.get(viewPos).getId(), status);

               actions.get(viewPos).Status = status;

               address.syncActions(activity, activity.medication.PatientId, false);

            }
         };

      }
   }


   /**
    * Edits selectedAction. The switch only sets a changed flag, and the action date comes from a
    * date picker followed by a time picker. Nothing is written until Update is pressed.
    */
   final class EditLogDialog extends Dialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

      // Persistent Data
      private MedicationUseReportActivity owner;

      // View
      private TextView transactionDateTimeView;
      private TextView actionAlertDateView;

      private SwitchCompat statusSwitch;

      private Button cancelButton;
      private Button updateButton;
      private View actionDateView;

      // Listener
      private DatePickerDialog.OnDateSetListener dateSetListener = this;
      /**
       * Both callbacks point at this dialog, which implements them.
       */
      private TimePickerDialog.OnTimeSetListener timeSetListener = this;

      // Data
      private String selectedDate;
      /**
       * selectedDate and selectedTime stay null until the pickers finish, and both must be set for
       * a date update.
       */
      private String selectedTime;
      /**
       * Set by any toggle, even one switched back to its starting state; the real comparison
       * happens on update.
       */
      private boolean changed;

      public EditLogDialog(Activity activity) {
         super(activity);

         owner = MedicationUseReportActivity.this;
      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);

         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.dialog_medication_use_update);

         cancelButton = findViewById(R.id.button_cancel);
         updateButton = findViewById(R.id.button_update);
         statusSwitch = findViewById(R.id.switch_compat_status);
         transactionDateTimeView = findViewById(R.id.tv_transaction_date_time_val);
         actionAlertDateView = findViewById(R.id.tv_action_alert_date_val);
         actionDateView = findViewById(R.id.view_action_date);

         // The switch is set before its listener is attached below, so this initial state does not
         // mark the dialog changed.
         statusSwitch.setChecked((owner.selectedAction.Status ==
                 1));

         cancelButton.setOnClickListener(this);
         updateButton.setOnClickListener(this);
         transactionDateTimeView.setOnClickListener(this);

         actionAlertDateView.setText(CommonUtils.formatDate(owner.selectedAction.AlertDate+"T"+owner.selectedAction.AlertTime + ":00", "dd MMM yyyy hh:mm a"));

         if(!TextUtils.isEmpty(owner.selectedAction.ActionDate)) {
            // ActionDate is stored with a space between date and time. Swapping in "T" gives the
            // form the formatter receives elsewhere. With no action date, the date row is hidden.
            transactionDateTimeView.setText(CommonUtils.formatDate(owner.selectedAction.ActionDate.replace(" ", "T"), "dd MMM yyyy hh:mm a"));
            actionDateView.setVisibility(View.VISIBLE);
         } else {
            actionDateView.setVisibility(View.GONE);
         }

         statusSwitch.setOnCheckedChangeListener(this);


      }

      @Override
      public void onClick(View v) {

         switch (v.getId()) {
            case R.id.tv_transaction_date_time_val:
               // Only the last seven days up to today can be picked
               Calendar minCalendar = Calendar.getInstance();
               // Subtracting 7 from the day relies on Calendar leniency to roll back across
               // months. For example, day 3 becomes day -4, which normalises into the previous
               // month. The time of day is kept.
               minCalendar.set(minCalendar.get(Calendar.YEAR), minCalendar.get(Calendar.MONTH), minCalendar.get(Calendar.DAY_OF_MONTH) - 7);

               // The maximum and the initial selection are today in the app time zone.
               Calendar maxCalendar = Calendar.getInstance(app.AppUtils.getAppTimeZone());
             DatePickerDialog dialog = new DatePickerDialog(owner, dateSetListener, maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH),
                     maxCalendar.get(Calendar.DATE));
             dialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
             dialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis());

             dialog.show();
              break;


            case R.id.button_update:
               boolean isUpdated = false;

               // The status is written only when the switch was touched and differs from the
               // stored value.
               if(changed) {
                  int status = (statusSwitch.isChecked() ? 1 : 2);

                  if (owner.selectedAction.Status != status) {
                     isUpdated = true;

                     owner.address.updateActionStatus(owner.selectedAction.getId(), status);
                  }

                  owner.loadActions();

               }

               // A picked date and time are written independently of the status branch above.
               if (!TextUtils.isEmpty((selectedDate)) && !TextUtils.isEmpty(selectedTime)) {
                  isUpdated = true;
                  // Saved as date, space, time and ":00", the same space-separated form onCreate
                  // reads back. Month and day arrive unpadded from onDateSet.
                  owner.address.updateActionDate(owner.selectedAction.getId(), selectedDate+" "+selectedTime+":00");
               }

               // A sync and a list reload follow only when something was actually written.
               if (isUpdated) {
                  owner.address.syncActions(owner, owner.medication.PatientId, false);
                  owner.loadActions();
               }

               this.dismiss();
               break;


            // Cancel and any other click close the dialog without saving.
            default:
               this.dismiss();
               break;
         }
      }

      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
         changed = true;
      }

      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

         // DatePicker months are zero-based, so one is added. Month and day are not zero-padded,
         // so April 5 becomes year-4-5.
         selectedDate = year+"-"+(month+1)+"-"+dayOfMonth;

         Calendar timeCalendar = Calendar.getInstance(app.AppUtils.getAppTimeZone());
         // Opens at the current time in the app time zone, in 12-hour mode (the last argument is
         // false).
         TimePickerDialog timerDialog = TimePickerDialog.newInstance(timeSetListener, timeCalendar.get(Calendar.HOUR_OF_DAY), timeCalendar.get(Calendar.MINUTE), false);


         int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
         int currentMin = Calendar.getInstance().get(Calendar.MINUTE);
         int currentSec = Calendar.getInstance().get(Calendar.SECOND);


         // The current time is the latest selectable time
         Timepoint maxTime = new Timepoint(currentHour,currentMin,currentSec);

         // The cap of now applies only when today was picked (the picker throws when a minimum
         // time is set above it).
         if (year == timeCalendar.get(Calendar.YEAR) && month == timeCalendar.get(Calendar.MONTH) && dayOfMonth == timeCalendar.get(Calendar.DAY_OF_MONTH)) {
            timerDialog.setMaxTime(maxTime);
         }

         // Shown through the activity's fragment manager, because this picker is a DialogFragment.
         timerDialog.show(owner.getSupportFragmentManager(), "Timepickerdialog");
      }

      @Override
      public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

         // Hour and minute go through twoDigit and are joined with a colon. The picker's seconds
         // are dropped, and ":00" is appended when formatting and saving.
         selectedTime = common.AppUtils.twoDigit(hourOfDay)+":"+ common.AppUtils.twoDigit(minute);

         // Only shows the chosen value; storage is untouched until Update.
         transactionDateTimeView.setText(CommonUtils.formatDate(selectedDate+"T"+selectedTime + ":00", "dd MMM yyyy hh:mm a"));

      }
   }
}
