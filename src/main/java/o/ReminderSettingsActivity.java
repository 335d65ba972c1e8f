/*
 * Lets the user edit the reminder times, the daily or weekly repeat and the start and end dates of
 * one medication, then stores them and returns the medication to the caller. onCreate reads the
 * medication from the intent extras. loadAlerts fills the alert list, takes a snapshot of it and
 * binds a ReminderAdapter that shows a header row, one row per time and a final repeat row. The
 * row holders and the time picker listener write straight into the activity's fields: alerts,
 * weekDays, startDate, endDate, isDaily and the change flags. On save, checkDirty compares those
 * fields with the snapshot, the inputs are validated, the stored alerts are rebuilt and
 * saveAndFinish sends the result back.
 */
package o;
import androidx.recyclerview.widget.RecyclerView;

import app.BaseActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import com.activeandroid.util.SQLiteUtils;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLAlert;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLSettings;

public class ReminderSettingsActivity extends BaseActivity implements View.OnClickListener {
    private ReminderAdapter adapter;
    /**
     * Live list of reminder times. The adapter holds this same list object, so once the adapter
     * exists the list must be changed in place (add, remove, clear) and not reassigned.
     */
    private List<HHPMLAlert> alerts;
    private RecyclerView recyclerView;
    private ReminderSyncTask reminderStore;
    private Button saveButton;

    private boolean isCustomAlert;
    boolean isDaily = true;
    /**
     * Selected weekdays as 0/1 flags indexed Sunday-first (0 Sunday, 1 Monday through 6 Saturday).
     * RepeatHolder keeps them in step with the week toggles, and the save path reads them.
     */
    private int[] weekDays = new int[7];
    /**
     * Weekdays found at load, as 0/1 flags indexed Monday-first (0 Monday through 6 Sunday).
     * checkDirty converts weekDays to this order before comparing the two.
     */
    private int[] originalWeekDays = new int[7];
    private boolean isEditMode;
    private boolean isFrequencyChange;
    /**
     * Snapshot that copyAlerts takes after loading; checkDirty uses it to tell whether times were
     * added, removed or changed.
     */
    private List<HHPMLAlert> originalAlerts;
    private boolean isChanged = false;
    /**
     * Start and end dates in display form "dd MMM yyyy" while editing. An empty end means no end
     * date, and onClick converts both to "yyyy-MM-dd" before storing them.
     */
    private String startDate;
    private String endDate;
    private boolean isStartDateChanged = false;
    private boolean isEndDateChanged = false;
    private HHPMLMedication medication;
    /**
     * Adapter position of the time row being edited. The matching alert index is one less, because
     * position 0 is the header.
     */
    private int editPosition;
    /**
     * True while the time picker is open for an existing row. It makes timeListener replace that
     * row's time instead of appending a new one.
     */
    private boolean editingTime;
    private Address alertScheduler;
    /**
     * Repeat mode found at load; checkDirty treats any difference from isDaily as a settings
     * change.
     */
    private boolean wasDaily = true;
    private GoogleApiClient tracker;
    /**
     * Weekdays found at load, one alert per day with AlertDay set Sunday-first. They fill
     * originalWeekDays and decide which week toggles are checked when the repeat row is bound.
     */
    private List<HHPMLAlert> weekAlerts;

    /**
     * Receives the times picked from both the header's add button and a tapped time row.
     * editingTime, set by whichever opened the picker, decides which of the two cases applies.
     */
    private TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePickerDialog view, int hours, int minutes, int seconds) {
            // Builds the stored form by joining the hour and minute with a colon; the seconds from
            // the picker are dropped.
            String time = String.valueOf(common.AppUtils.twoDigit(hours)) + ":" + common.AppUtils.twoDigit(minutes);
            HHPMLAlert alert = new HHPMLAlert();
            alert.AlertTime = time;
            if (!ReminderSettingsActivity.this.editingTime) {
                ReminderSettingsActivity.this.alerts.add(alert);
                // After an append, the list is kept in AlertTime order by string comparison, so
                // "09:05" sorts before "13:30". The whole list is redrawn because every later row
                // shifts.
                Collections.sort(ReminderSettingsActivity.this.alerts, new AlertTimeComparator());
                ReminderSettingsActivity.this.adapter.notifyDataSetChanged();
                return;
            }
            // An edit marks the screen changed directly. The edited row is updated in place and
            // not re-sorted, so it keeps its position.
            ReminderSettingsActivity.this.isChanged = true;
            // editPosition counts the header row, so the alert index is editPosition - 1; tapping
            // row 2, for example, edits alerts[1].
            HHPMLAlert editedAlert = (HHPMLAlert) ReminderSettingsActivity.this.alerts.get(ReminderSettingsActivity.this.editPosition - 1);
            alert.setId(editedAlert.getId());
            editedAlert.AlertTime = time;
            ReminderSettingsActivity.this.adapter.notifyItemChanged(ReminderSettingsActivity.this.editPosition);
            ReminderSettingsActivity.this.editingTime = false;
        }
    };

    /**
     * Date picker whose title follows the selected date, shown as a month abbreviation and a
     * four-digit year.
     */
    public final class MonthYearPickerDialog extends DatePickerDialog {
        public MonthYearPickerDialog(Context context, DatePickerDialog.OnDateSetListener listener, int year, int monthOfYear, int dayOfmonth) {
            super(context, listener, year, monthOfYear, dayOfmonth);
        }

        @Override
        public final void onDateChanged(DatePicker datePicker, int year, int month, int day) {
            super.onDateChanged(datePicker, year, month, day);
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            setTitle(DateFormat.format("MMM yyyy", calendar));
        }
    }

    /**
     * Adapter over the activity's alert list with three row kinds. Position 0 is the timings
     * header (type 0), positions 1 to n are time rows (type 1) and position n + 1 is the repeat
     * row (type 2).
     */
    public final class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Set by RepeatHolder before it opens the date picker, so that onDateSet knows whether the
         * picked date is the start or the end.
         */
        boolean isPickingStart;
        private List<HHPMLAlert> alerts;

        /**
         * Holder for the repeat row. It is the single listener for the daily/weekly radio group,
         * the week toggles, the advance toggle, both date rows and both delete buttons, and it
         * writes every choice into the activity's fields.
         */
        public final class RepeatHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener, CompoundButton.OnCheckedChangeListener {
            private ReminderAdapter adapter;
            private ToggleButton advanceToggle;
            private View advanceReminder;
            FontTextView endDateText;
            private View endView;
            ImageButton deleteStartButton;
            ImageButton deleteEndButton;
            private ToggleButton fridayToggle;
            private ToggleButton mondayToggle;
            private ToggleButton saturdayToggle;
            private ToggleButton sundayToggle;
            private ToggleButton thursdayToggle;
            private ToggleButton tuesdayToggle;
            TextView repeatText;
            View repeatSection;
            RadioGroup timeGroup;
            View weeklyReminder;
            RadioGroup weekGroup;
            private ToggleButton wednesdayToggle;
            FontTextView startDateText;
            private View startView;

            public RepeatHolder(View itemView) {
                super(itemView);
                this.adapter = ReminderAdapter.this;
                this.repeatSection = itemView.findViewById(R.id.repeat_section);
                this.repeatText = (TextView) this.repeatSection.findViewById(R.id.section_text);
                this.repeatText.setTextColor(ContextCompat.getColor(ReminderSettingsActivity.this, R.color.text_default));
                this.timeGroup = (RadioGroup) itemView.findViewById(R.id.pml_time_group);
                this.weekGroup = (RadioGroup) itemView.findViewById(R.id.week_group);
                this.weeklyReminder = itemView.findViewById(R.id.weekly_reminder);
                // The weekly day toggles and the advance section start hidden (GONE, 8).
                // onBindViewHolder and the listeners below show them when weekly mode or the
                // advance toggle is on.
                this.weeklyReminder.setVisibility(8);
                this.advanceReminder = itemView.findViewById(R.id.advance_reminder);
                this.advanceReminder.setVisibility(8);
                this.startDateText = (FontTextView) itemView.findViewById(R.id.start_date);
                this.startView = itemView.findViewById(R.id.start_view);
                this.endView = itemView.findViewById(R.id.end_view);
                this.advanceToggle = (ToggleButton) itemView.findViewById(R.id.pml_advance);
                this.mondayToggle = (ToggleButton) itemView.findViewById(R.id.pml_monday);
                this.tuesdayToggle = (ToggleButton) itemView.findViewById(R.id.pml_tuesday);
                this.wednesdayToggle = (ToggleButton) itemView.findViewById(R.id.pml_wednesday);
                this.thursdayToggle = (ToggleButton) itemView.findViewById(R.id.pml_thursday);
                this.fridayToggle = (ToggleButton) itemView.findViewById(R.id.pml_friday);
                this.saturdayToggle = (ToggleButton) itemView.findViewById(R.id.pml_saturday);
                this.sundayToggle = (ToggleButton) itemView.findViewById(R.id.pml_sunday);
                this.advanceToggle.setOnCheckedChangeListener(this);
                this.mondayToggle.setOnCheckedChangeListener(this);
                this.tuesdayToggle.setOnCheckedChangeListener(this);
                this.wednesdayToggle.setOnCheckedChangeListener(this);
                this.thursdayToggle.setOnCheckedChangeListener(this);
                this.fridayToggle.setOnCheckedChangeListener(this);
                this.saturdayToggle.setOnCheckedChangeListener(this);
                this.sundayToggle.setOnCheckedChangeListener(this);
                this.startView.setOnClickListener(this);
                this.endView.setOnClickListener(this);
                this.endDateText = (FontTextView) itemView.findViewById(R.id.end_date);
                this.deleteStartButton = (ImageButton) itemView.findViewById(R.id.delete_start_time);
                this.deleteEndButton = (ImageButton) itemView.findViewById(R.id.delete_end_time);
                this.deleteStartButton.setOnClickListener(this);
                this.deleteEndButton.setOnClickListener(this);
                // The week group shares this listener, but onCheckedChanged ignores every group
                // except the time group; the toggles report through the CompoundButton listener
                // instead.
                this.timeGroup.setOnCheckedChangeListener(this);
                this.weekGroup.setOnCheckedChangeListener(this);
            }

            @Override
            public final void onClick(View view) {
                // isPickingStart is set before the picker opens, because onDateSet has no other
                // way to know which date row was tapped.
                if (view == this.startView) {
                    this.adapter.isPickingStart = true;
                    showDatePicker();
                }
                if (view == this.endView) {
                    this.adapter.isPickingStart = false;
                    showDatePicker();
                }
                // Clearing the end stores an empty string, which the save path turns into null so
                // that no end date is written; the change flag keeps checkDirty reporting a
                // change.
                if (view == this.deleteEndButton) {
                    ReminderSettingsActivity.this.endDate = "";
                    this.endDateText.setText("");
                    ReminderSettingsActivity.this.isEndDateChanged = true;
                    this.deleteEndButton.setVisibility(4);
                }
                // Deleting the start resets it to today in display form and marks the start as
                // changed.
                if (view == this.deleteStartButton) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                    String startDateSt = sdf.format(new Date());
                    ReminderSettingsActivity.this.startDate = startDateSt;
                    ReminderSettingsActivity.this.isStartDateChanged = true;
                    this.startDateText.setText(startDateSt);
                    this.deleteStartButton.setVisibility(4);
                }
            }

            /**
             * Opens the month/year picker seeded with the medication's current start or end date.
             * The stored value is read as "yyyy-MM-dd" first, with "dd MMM yyyy" as the fallback.
             * A null, empty or literal "null" value means today. CurrentYear is held one lower,
             * and one is added back when the dialog is built. Any failure is logged, and then no
             * dialog is shown.
             */
            private void showDatePicker() {
                try {
                    Calendar calendar = Calendar.getInstance();
                    Calendar newCalender = Calendar.getInstance();
                    int CurrentYear = calendar.get(1) - 1;
                    int CurrentMonth = calendar.get(2);
                    int CurrentDay = calendar.get(5);
                    // The minimum date is built from the current time with the minutes, seconds
                    // and milliseconds zeroed. The Calendar field numbers are the standard ones: 1
                    // YEAR, 2 MONTH, 5 DAY_OF_MONTH, 12 MINUTE, 13 SECOND and 14 MILLISECOND.
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    calendar.set(1, CurrentYear);
                    Date date;
                    if (this.adapter.isPickingStart) {
                        if (ReminderSettingsActivity.this.medication.StartDate == null || ReminderSettingsActivity.this.medication.StartDate.equalsIgnoreCase("null") || ReminderSettingsActivity.this.medication.StartDate.isEmpty()) {
                            date = app.CommonUtils.parseDateWithFormat(DateFormat.format("dd MMM yyyy", new Date()).toString(), "dd MMM yyyy");
                        } else {
                            try {
                                date = DateHelper.parseDate(ReminderSettingsActivity.this.medication.StartDate, "yyyy-MM-dd");
                                if (date == null) {
                                    date = DateHelper.parseDate(ReminderSettingsActivity.this.medication.StartDate, "dd MMM yyyy");
                                }
                            } catch (Exception ex) {
                                date = DateHelper.parseDate(ReminderSettingsActivity.this.medication.StartDate, "dd MMM yyyy");
                            }
                        }
                    } else if (ReminderSettingsActivity.this.medication.EndDate == null || ReminderSettingsActivity.this.medication.EndDate.equalsIgnoreCase("null") || ReminderSettingsActivity.this.medication.EndDate.isEmpty()) {
                        date = app.CommonUtils.parseDateWithFormat(DateFormat.format("dd MMM yyyy", new Date()).toString(), "dd MMM yyyy");
                    } else {
                        try {
                            date = DateHelper.parseDate(ReminderSettingsActivity.this.medication.EndDate, "yyyy-MM-dd");
                            if (date == null) {
                                date = DateHelper.parseDate(ReminderSettingsActivity.this.medication.EndDate, "dd MMM yyyy");
                            }
                        } catch (Exception ex2) {
                            date = DateHelper.parseDate(ReminderSettingsActivity.this.medication.EndDate, "dd MMM yyyy");
                        }
                    }
                    if (date != null) {
                        newCalender.setTime(date);
                        CurrentYear = newCalender.get(1) - 1;
                        CurrentMonth = newCalender.get(2);
                        CurrentDay = newCalender.get(5);
                    }
                    // The second setMinDate call, made after a year is added back, is the one that
                    // takes effect, so the earliest selectable date is today from the current
                    // hour.
                    DatePickerDialog monthYearPickerDialog = new MonthYearPickerDialog(this.adapter.getActivity(), this, CurrentYear + 1, CurrentMonth, CurrentDay);
                    DatePicker datePicker = monthYearPickerDialog.getDatePicker();
                    datePicker.setMinDate(calendar.getTimeInMillis());
                    calendar.add(1, 1);
                    datePicker.setMinDate(calendar.getTimeInMillis());
                    monthYearPickerDialog.show();
                } catch (Exception e) {
                    e.getMessage();
                    DateHelper.logError();
                }
            }

            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // Daily hides the weekly section with INVISIBLE (4) and weekly shows it (0).
                // isDaily drives the validation and decides which alerts are inserted on save.
                if (group.getId() == R.id.pml_time_group) {
                    if (checkedId == R.id.pml_daily) {
                        ReminderSettingsActivity.this.isDaily = true;
                        this.weeklyReminder.setVisibility(4);
                    } else if (checkedId == R.id.pml_weekly) {
                        ReminderSettingsActivity.this.isDaily = false;
                        this.weeklyReminder.setVisibility(0);
                    }
                }
            }

            @Override
            public final void onDateSet(DatePicker view, int year, int month, int day) {
                // Only the picked side's flag is cleared before it is recomputed, so a change flag
                // set earlier for the other side is kept.
                if (this.adapter.isPickingStart) {
                    ReminderSettingsActivity.this.isStartDateChanged = false;
                } else {
                    ReminderSettingsActivity.this.isEndDateChanged = false;
                }
                // The picked date is turned into display form "dd MMM yyyy", which is the form
                // startDate and endDate hold until save.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                String changedHour = (String) DateFormat.format("dd MMM yyyy", calendar);
                if (this.adapter.isPickingStart) {
                    // The start delete button is shown for any picked start except today, since
                    // deleting the start resets it to today anyway.
                    if (!this.deleteStartButton.isShown()) {
                        this.deleteStartButton.setVisibility(0);
                    }
                    Date newDate = ReminderAdapter.truncateToDay(app.CommonUtils.parseDateWithFormat(changedHour, "dd MMM yyyy"));
                    Date today = ReminderAdapter.truncateToDay(new Date());
                    if (newDate == null || newDate.compareTo(today) == 0) {
                        this.deleteStartButton.setVisibility(4);
                    }
                    ReminderSettingsActivity.this.startDate = changedHour;
                    this.startDateText.setText(changedHour);
                    Date newDate2;
                    // The stored start is read the same way as in showDatePicker. By this point
                    // onBindViewHolder has already copied the first alert's StartDate into
                    // medication.StartDate.
                    if (ReminderSettingsActivity.this.medication.StartDate == null || ReminderSettingsActivity.this.medication.StartDate.equalsIgnoreCase("null") || ReminderSettingsActivity.this.medication.StartDate.isEmpty()) {
                        newDate2 = app.CommonUtils.parseDateWithFormat(DateFormat.format("dd MMM yyyy", new Date()).toString(), "dd MMM yyyy");
                    } else {
                        try {
                            newDate2 = DateHelper.parseDate(ReminderSettingsActivity.this.medication.StartDate, "yyyy-MM-dd");
                            if (newDate2 == null) {
                                newDate2 = DateHelper.parseDate(ReminderSettingsActivity.this.medication.StartDate, "dd MMM yyyy");
                            }
                        } catch (Exception ex) {
                            newDate2 = DateHelper.parseDate(ReminderSettingsActivity.this.medication.StartDate, "dd MMM yyyy");
                        }
                    }
                    // Picking the same day as the stored start clears both isStartDateChanged and
                    // isChanged; a different day marks the start as changed.
                    if (newDate == null || newDate.compareTo(newDate2) == 0) {
                        ReminderSettingsActivity.this.isStartDateChanged = false;
                        ReminderSettingsActivity.this.isChanged = false;
                        return;
                    }
                    ReminderSettingsActivity.this.isStartDateChanged = true;
                    return;
                }
                if (!this.deleteEndButton.isShown()) {
                    this.deleteEndButton.setVisibility(0);
                }
                ReminderSettingsActivity.this.endDate = changedHour;
                this.endDateText.setText(changedHour);
                // The stored end is parsed only as "dd MMM yyyy". Here start holds that stored end
                // and end holds the newly picked one.
                Date start = DateHelper.parseDate(ReminderSettingsActivity.this.medication.EndDate, "dd MMM yyyy");
                Date end = null;
                if (TextUtils.isEmpty(ReminderSettingsActivity.this.medication.EndDate) || ReminderSettingsActivity.this.medication.EndDate.equalsIgnoreCase("null")) {
                    end = DateHelper.parseDate(ReminderSettingsActivity.this.endDate, "dd MMM yyyy");
                } else {
                    try {
                        end = DateHelper.parseDate(ReminderSettingsActivity.this.endDate, "dd MMM yyyy");
                    } catch (Exception ex2) {
                        end = DateHelper.parseDate(ReminderSettingsActivity.this.medication.EndDate, "dd MMM yyyy");
                    }
                }
                // When the stored end cannot be parsed, any picked end counts as a change. A
                // picked end equal to the stored one clears the end flag and isChanged, and any
                // other end marks the end as changed.
                if (start == null && end != null) {
                    ReminderSettingsActivity.this.isEndDateChanged = true;
                } else if (start == null || start.compareTo(end) == 0) {
                    ReminderSettingsActivity.this.isEndDateChanged = false;
                    ReminderSettingsActivity.this.isChanged = false;
                } else {
                    ReminderSettingsActivity.this.isEndDateChanged = true;
                }
            }

            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The advance toggle only shows or hides its section. Each day toggle writes 1 or
                // 0 into weekDays at its Sunday-first index, so unchecking a toggle in
                // onBindViewHolder also clears its weekDays entry.
                if (buttonView == this.advanceToggle) {
                    if (isChecked) {
                        this.advanceReminder.setVisibility(0);
                    } else {
                        this.advanceReminder.setVisibility(4);
                    }
                } else if (buttonView == this.mondayToggle) {
                    ReminderSettingsActivity.this.weekDays[1] = isChecked ? 1 : 0;
                } else if (buttonView == this.tuesdayToggle) {
                    ReminderSettingsActivity.this.weekDays[2] = isChecked ? 1 : 0;
                } else if (buttonView == this.wednesdayToggle) {
                    ReminderSettingsActivity.this.weekDays[3] = isChecked ? 1 : 0;
                } else if (buttonView == this.thursdayToggle) {
                    ReminderSettingsActivity.this.weekDays[4] = isChecked ? 1 : 0;
                } else if (buttonView == this.fridayToggle) {
                    ReminderSettingsActivity.this.weekDays[5] = isChecked ? 1 : 0;
                } else if (buttonView == this.saturdayToggle) {
                    ReminderSettingsActivity.this.weekDays[6] = isChecked ? 1 : 0;
                } else if (buttonView == this.sundayToggle) {
                    ReminderSettingsActivity.this.weekDays[0] = isChecked ? 1 : 0;
                }
            }
        }

        /**
         * Holder for one time row. Tapping its delete button removes its alert, and tapping
         * anywhere else reopens the time picker on that alert.
         */
        public final class TimeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private ReminderAdapter adapter;
            private ImageButton deleteButton;
            FontTextView timeText;

            public TimeHolder(View itemView, int viewType) {
                super(itemView);
                this.adapter = ReminderAdapter.this;
                this.timeText = (FontTextView) itemView.findViewById(R.id.reminder_time);
                this.deleteButton = (ImageButton) itemView.findViewById(R.id.delete_time);
                this.deleteButton.setOnClickListener(this);
                this.deleteButton.setTag(Integer.valueOf(viewType));
                itemView.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                if (view == this.deleteButton) {
                    // The layout position includes the header row, so the alert index is pos - 1.
                    // A full refresh is needed because every later row and the repeat row shift
                    // up.
                    int pos = getLayoutPosition();
                    this.adapter.getActivity().alerts.remove(pos - 1);
                    ReminderSettingsActivity.this.adapter.notifyDataSetChanged();
                    return;
                }
                // editingTime and editPosition must be set before the picker opens, because
                // timeListener reads them when a time is chosen.
                ReminderSettingsActivity.this.editingTime = true;
                this.adapter.getActivity().editPosition = getLayoutPosition();
                String timing = ((HHPMLAlert) this.adapter.getActivity().alerts.get(this.adapter.getActivity().editPosition - 1)).AlertTime;
                SimpleDateFormat time24 = new SimpleDateFormat("HH:mm");
                Date time = null;
                try {
                    // Stored times are 24-hour "HH:mm" strings. They are parsed here only to seed
                    // the picker's hour (HOUR_OF_DAY, 11) and minute (12).
                    time = time24.parse(timing);
                } catch (ParseException e) {
                    e.getMessage();
                    DateHelper.logError();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(time);
                // The last argument, false, opens the picker in 12-hour mode.
                TimePickerDialog timePicker = TimePickerDialog.newInstance(ReminderSettingsActivity.this.timeListener, cal.get(11), cal.get(12), false);
                timePicker.show(this.adapter.getActivity().getSupportFragmentManager(), "Timepickerdialog");
            }
        }

        /**
         * Holder for the timings header. Its add button opens the time picker at the current hour
         * and minute with editingTime cleared, so the chosen time is appended.
         */
        public final class TimingsHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
            ImageButton addButton;
            private ReminderAdapter adapter;
            View section;
            TextView sectionText;

            public TimingsHeaderHolder(View itemView) {
                super(itemView);
                this.adapter = ReminderAdapter.this;
                this.section = itemView.findViewById(R.id.section);
                this.sectionText = (TextView) itemView.findViewById(R.id.section_text);
                this.addButton = (ImageButton) itemView.findViewById(R.id.add_new);
                this.addButton.setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                if (view == this.addButton) {
                    ReminderSettingsActivity.this.editingTime = false;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    int hour = calendar.get(11);
                    int minute = calendar.get(12);
                    TimePickerDialog timePicker = TimePickerDialog.newInstance(ReminderSettingsActivity.this.timeListener, calendar.get(11), calendar.get(12), false);
                    timePicker.show(this.adapter.getActivity().getSupportFragmentManager(), "Timepickerdialog");
                }
            }

            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        }

        /**
         * Keeps a reference to the caller's list, so the rows follow every change the activity
         * makes to that same list.
         */
        public ReminderAdapter(List<HHPMLAlert> alerts) {
            this.alerts = alerts;
        }

        /**
         * Any view type other than 0 and 2 gets the time row layout, which covers type 1 from
         * getItemViewType.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            if (viewType == 0) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.timings_header, parent, false);
                return new TimingsHeaderHolder(v);
            } else if (viewType == 2) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_repeat, parent, false);
                return new RepeatHolder(v);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_med_reminder, parent, false);
                return new TimeHolder(v, viewType);
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TimingsHeaderHolder) {
                TimingsHeaderHolder header = (TimingsHeaderHolder) holder;
                header.section.setVisibility(0);
                header.addButton.setVisibility(0);
                header.sectionText.setText("Timings");
                header.sectionText.setTextColor(ContextCompat.getColor(ReminderSettingsActivity.this, R.color.text_default));
            } else if (holder instanceof TimeHolder) {
                TimeHolder timeHolder = (TimeHolder) holder;
                // Time rows are shown as 12-hour text: "HH:mm" is parsed again and formatted as
                // "hh:mm aa" in Locale.US, and the am/pm markers are uppercased, so "13:30"
                // becomes "01:30 PM". If parsing fails, the raw stored string is shown.
                String alertTime = ((HHPMLAlert) this.alerts.get(position - 1)).AlertTime;
                try {
                    Date parsedTime = new SimpleDateFormat("HH:mm").parse(alertTime);
                    alertTime = new SimpleDateFormat("hh:mm aa", Locale.US).format(parsedTime);
                    if (alertTime.contains("am")) {
                        alertTime = alertTime.replace("am", "AM");
                    }
                    if (alertTime.contains("pm")) {
                        alertTime = alertTime.replace("pm", "PM");
                    }
                } catch (Exception e) {
                    e.getMessage();
                    DateHelper.logError();
                }
                timeHolder.timeText.setText(alertTime);
            } else if (holder instanceof RepeatHolder) {
                RepeatHolder repeatHolder = (RepeatHolder) holder;
                repeatHolder.repeatSection.setVisibility(0);
                repeatHolder.repeatText.setText("Repeat");
                String strStartDate = "";
                String strEndDate = "";
                // The first alert carries the dates for the whole schedule. Copying them into
                // medication makes them the baseline that onDateSet compares picked dates against.
                if (ReminderSettingsActivity.this.alerts != null && !ReminderSettingsActivity.this.alerts.isEmpty()) {
                    strStartDate = ((HHPMLAlert) ReminderSettingsActivity.this.alerts.get(0)).StartDate;
                    strEndDate = ((HHPMLAlert) ReminderSettingsActivity.this.alerts.get(0)).EndDate;
                    ReminderSettingsActivity.this.medication.StartDate = strStartDate;
                    ReminderSettingsActivity.this.medication.EndDate = strEndDate;
                }
                if (strStartDate == null || strStartDate.isEmpty()) {
                    strStartDate = DateFormat.format("dd MMM yyyy", new Date()).toString();
                }
                // Text already in the date views wins over the stored values, so rebinding the row
                // (after a time is added, for example) keeps any dates the user has picked.
                ReminderSettingsActivity.this.endDate = !TextUtils.isEmpty(repeatHolder.endDateText.getText().toString()) ? repeatHolder.endDateText.getText().toString() : strEndDate;
                ReminderSettingsActivity.this.startDate = !TextUtils.isEmpty(repeatHolder.startDateText.getText().toString()) ? repeatHolder.startDateText.getText().toString() : strStartDate;
                repeatHolder.startDateText.setText(ReminderSettingsActivity.this.startDate);
                repeatHolder.endDateText.setText(ReminderSettingsActivity.this.endDate);
                // The start delete button is hidden when the start is today or cannot be parsed,
                // and the end delete button is shown only when an end date exists.
                Date startDate = truncateToDay(DateHelper.parseDate(repeatHolder.startDateText.getText().toString(), "dd MMM yyyy"));
                Date today = truncateToDay(new Date());
                if (startDate == null || startDate.compareTo(today) == 0) {
                    repeatHolder.deleteStartButton.setVisibility(4);
                }
                if (ReminderSettingsActivity.this.endDate == null || ReminderSettingsActivity.this.endDate.isEmpty()) {
                    repeatHolder.deleteEndButton.setVisibility(4);
                } else {
                    repeatHolder.deleteEndButton.setVisibility(0);
                }
                // Daily mode unchecks every week toggle, and each uncheck fires the toggle
                // listener, which zeroes the matching weekDays entry.
                if (ReminderSettingsActivity.this.isDaily) {
                    RadioButton dailyButton = (RadioButton) repeatHolder.timeGroup.getChildAt(0);
                    RadioButton weeklyButton = (RadioButton) repeatHolder.timeGroup.getChildAt(1);
                    dailyButton.setChecked(true);
                    weeklyButton.setChecked(false);
                    repeatHolder.weeklyReminder.setVisibility(8);
                    for (int i = 0; i < repeatHolder.weekGroup.getChildCount(); i++) {
                        ((ToggleButton) repeatHolder.weekGroup.getChildAt(i)).setChecked(false);
                    }
                } else {
                    ((RadioButton) repeatHolder.timeGroup.getChildAt(1)).setChecked(true);
                    ((RadioButton) repeatHolder.timeGroup.getChildAt(0)).setChecked(false);
                    // Each day in weekAlerts checks its toggle, and the toggle listener then sets
                    // weekDays to match; AlertDay 3, for example, checks child 2 of the week
                    // group.
                    repeatHolder.weeklyReminder.setVisibility(0);
                    // AlertDay 0 is Sunday, which is the last toggle in the week group
                    for (HHPMLAlert alert : ReminderSettingsActivity.this.weekAlerts) {
                        if (alert.AlertDay == 0) {
                            ((ToggleButton) repeatHolder.weekGroup.getChildAt(6)).setChecked(true);
                        } else {
                            ((ToggleButton) repeatHolder.weekGroup.getChildAt(alert.AlertDay - 1)).setChecked(true);
                        }
                    }
                }
            }
        }

        /**
         * Returns the same instant moved to midnight in the default time zone, so that dates can
         * be compared by day; null stays null.
         */
        private static Date truncateToDay(Date date) {
            if (date == null) {
                return null;
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.set(11, 0);
            cal.set(12, 0);
            cal.set(13, 0);
            cal.set(14, 0);
            return cal.getTime();
        }

        @Override
        public final int getItemCount() {
            // One header row and one repeat row surround the alerts, so three alerts give five
            // rows.
            return this.alerts.size() + 2;
        }

        @Override
        public final int getItemViewType(int position) {
            int alertSize = this.alerts.size();
            if (position == 0) {
                return 0;
            }
            // Positions 1 through alertSize are time rows. With three alerts, for example,
            // position 3 is the last time row and position 4 is the repeat row.
            if (position <= alertSize) {
                return 1;
            }
            return 2;
        }

        final ReminderSettingsActivity getActivity() {
            return ReminderSettingsActivity.this;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_settings);
        bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);
        try {
            this.alerts = new ArrayList<>();
            DateHelper.setupActionBar(this, getActionBar(), R.drawable.actionbar_personalhealth, "Set reminder".toUpperCase());
            this.recyclerView = (RecyclerView) findViewById(R.id.pml_reminders);
            this.reminderStore = new ReminderSyncTask(this);
            this.alertScheduler = new Address(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            this.recyclerView.setLayoutManager(layoutManager);
            this.saveButton = (Button) findViewById(R.id.save_time);
            this.saveButton.setTypeface(HHApplication.getRegularTypeface());
            this.saveButton.setOnClickListener(this);
            // When the intent has extras they replace savedInstanceState, so the medication passed
            // by the caller is the one used. loadAlerts needs medication to be set, and any
            // failure inside this try is only logged.
            if (!(getIntent() == null || getIntent().getExtras() == null)) {
                savedInstanceState = getIntent().getExtras();
            }
            if (savedInstanceState != null) {
                this.medication = (HHPMLMedication) savedInstanceState.getParcelable("Medication");
                this.isFrequencyChange = savedInstanceState.getBoolean("Is_frequency_Change");
            }
            loadAlerts();
        } catch (Exception e) {
            e.getMessage();
            DateHelper.logError();
        }
        // Client for app indexing; onStart connects it and onStop disconnects it.
        GoogleApiClient build = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        this.tracker = build;
    }

    /**
     * Fills alerts and the repeat mode from one of three sources. A stored medication whose
     * frequency changed gets the frequency defaults. Any other stored medication gets its stored
     * alerts. A medication with no id gets the frequency defaults or its own timings. A first
     * alert with AlertDay -1 means daily, and any other value means weekly. Afterwards the
     * originalWeekDays and originalAlerts snapshots are taken and the adapter is created on the
     * final list.
     */
    private void loadAlerts() {
        if (this.reminderStore == null) {
            this.reminderStore = new ReminderSyncTask(this);
        }
        this.weekAlerts = new ArrayList<>();
        this.medication.MedicationType.equals("Self");
        int i = 0;
        if (this.medication.getId() != null) {
            if (this.isFrequencyChange) {
                loadFrequency();
                this.wasDaily = true;
                this.isDaily = true;
            } else {
                // For a stored medication, the weekly days come from a separate getAlertDays
                // query.
                this.alerts = this.reminderStore.address.getAlerts(this.medication.getId().longValue());
                if (this.alerts == null || this.alerts.isEmpty() || ((HHPMLAlert) this.alerts.get(0)).AlertDay == -1) {
                    this.wasDaily = true;
                    this.isDaily = true;
                } else {
                    this.wasDaily = false;
                    this.isDaily = false;
                    this.weekAlerts = this.reminderStore.address.getAlertDays(this.medication.getId().longValue());
                }
            }
        } else {
            // A medication without an id uses the frequency defaults, unless it already carries
            // its own timings and the defaults produced none.
            loadFrequency();
            boolean z = this.medication.IsCustomAlert == 1;
            this.isCustomAlert = z;
            if (this.medication.getPmlAlertTimings() != null && !this.medication.getPmlAlertTimings().isEmpty() && (this.alerts == null || this.alerts.isEmpty())) {
                this.alerts = this.medication.getPmlAlertTimings();
                this.isDaily = this.medication.isDailyMedication();
                // Copying the medication's dates onto the first alert lets onBindViewHolder read
                // them the same way it reads stored alerts.
                if (!(this.alerts == null || this.alerts.isEmpty())) {
                    ((HHPMLAlert) this.alerts.get(0)).StartDate = this.medication.StartDate;
                    ((HHPMLAlert) this.alerts.get(0)).EndDate = this.medication.EndDate;
                }
                if (this.alerts == null || ((HHPMLAlert) this.alerts.get(0)).AlertDay != -1) {
                    this.wasDaily = false;
                    this.isDaily = false;
                    if (this.medication.getWeekDayList() != null) {
                        // getWeekDayList is indexed Sunday-first like weekDays, so each index
                        // holding 1 becomes an AlertDay; {0,1,0,1,0,0,0}, for example, yields
                        // Monday and Wednesday.
                        for (int j = 0; j < this.medication.getWeekDayList().length; j++) {
                            HHPMLAlert weekDay = new HHPMLAlert();
                            if (this.medication.getWeekDayList()[j] == 1) {
                                weekDay.AlertDay = j;
                                this.weekAlerts.add(weekDay);
                            }
                        }
                    }
                } else {
                    this.wasDaily = true;
                    this.isDaily = true;
                }
            }
        }
        if (this.weekAlerts != null && !this.weekAlerts.isEmpty()) {
            // Converts each Sunday-first AlertDay to Monday-first order. 0 (Sunday) maps to 6 and
            // every other day moves down one, so Monday (1) sets originalWeekDays[0].
            while (i < this.weekAlerts.size()) {
                int alertDay = ((HHPMLAlert) this.weekAlerts.get(i)).AlertDay;
                if (alertDay == 0) {
                    alertDay = 6;
                } else {
                    alertDay--;
                }
                this.originalWeekDays[alertDay] = 1;
                i++;
            }
        }
        // The snapshot is taken before the adapter is created, so it holds the loaded state and
        // none of the user's edits.
        copyAlerts(this.alerts);
        this.adapter = new ReminderAdapter(this.alerts);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Each alert goes through the HHPMLAlert copy constructor, so the snapshot holds separate
     * objects and later edits to AlertTime on the live alerts leave it as it was. A null list
     * gives an empty snapshot.
     */
    private void copyAlerts(List<HHPMLAlert> alerts) {
        if (alerts == null) {
            this.originalAlerts = new ArrayList<>();
            return;
        }
        this.originalAlerts = new ArrayList<>(alerts.size());
        for (HHPMLAlert alert : alerts) {
            this.originalAlerts.add(new HHPMLAlert(alert));
        }
    }

    /**
     * Appends one alert per frequency setting, taking the setting's Value as the time; with no
     * frequency code nothing is added. It adds to the existing list rather than replacing it.
     */
    private void loadFrequency() {
        if (this.medication.FrequencyCode != null && !this.medication.FrequencyCode.isEmpty()) {
            for (HHPMLSettings setting : this.alertScheduler.getFrequencySettings(this.medication.FrequencyCode)) {
                HHPMLAlert alert = new HHPMLAlert();
                alert.AlertTime = setting.Value;
                this.alerts.add(alert);
            }
        }
    }

    /**
     * Checks the tapped view in its parent RadioGroup, which fires that group's checked-change
     * listener as if the radio button itself had been tapped.
     */
    public void onToggleType(View view) {
        ((RadioGroup) view.getParent()).check(view.getId());
    }

    /**
     * Builds the app indexing view action passed to both AppIndexApi.start and end, so both calls
     * describe the same page.
     */
    private static com.google.android.gms.appindexing.Action buildViewAction() {
        return new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction").setObject(new Thing.Builder().setName("HHPmlSetReminders Page").setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]")).build()).setActionStatus("http://schema.org/CompletedActionStatus").build();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.tracker.connect();
        AppIndex.AppIndexApi.start(this.tracker, buildViewAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        AppIndex.AppIndexApi.end(this.tracker, buildViewAction());
        this.tracker.disconnect();
    }

    /**
     * Saving runs checkDirty first and then validates three things: no duplicate times, at least
     * one weekday in weekly mode, and a start that is not after the end. A new self-added
     * medication without an id only returns its settings. In every other case the dates are
     * converted to "yyyy-MM-dd" and the stored alerts are deleted and rebuilt. Then today's
     * actions are generated, a refresh broadcast and syncs are sent and the result is returned.
     */
    @Override
    public void onClick(View view) {
        if (view == this.saveButton) {
            this.isChanged = checkDirty();
            // With nothing changed and edit mode off, the screen closes without writing anything
            // or returning a result.
            if (!this.isChanged && !this.isEditMode) {
                finish();
                return;
            }
            if (this.reminderStore == null) {
                this.reminderStore = new ReminderSyncTask(this);
            }
            if (this.alertScheduler == null) {
                this.alertScheduler = new Address(this);
            }
            if (!(this.alerts == null || this.alerts.isEmpty())) {
                // HashSet.add returns false for a repeated AlertTime, so two rows with the same
                // "HH:mm" stop the save.
                Set<String> uniqueKeys = new HashSet<>();
                for (HHPMLAlert alert : this.alerts) {
                    if (!uniqueKeys.add(alert.AlertTime)) {
                        AppUtils.showDialog(this, "", "Duplicate timing. Please select another timing.", true);
                        return;
                    }
                }
            }
            if (!this.isDaily) {
                boolean selected = false;
                for (int checked : this.weekDays) {
                    if (checked == 1) {
                        selected = true;
                    }
                }
                if (!selected) {
                    AppUtils.showDialog(this, "", "Please select at least a day", true);
                    return;
                }
            }
            // Edit mode, like any change to the time list that checkDirty finds, makes the
            // medication a custom alert, and that selects the per-time inserts below.
            if (this.isCustomAlert || this.isEditMode) {
                this.medication.IsCustomAlert = 1;
            }
            // A new medication has no id to key alerts on, so its settings go back only through
            // saveAndFinish, followed by a sync.
            if (this.medication.MedicationType.equals("Self") && this.medication.getId() == null) {
                saveAndFinish();
                this.alertScheduler.syncData(getApplicationContext(), this.alertScheduler.patientId, true);
                return;
            }
            // Empty date strings, such as an end cleared with the delete button, become null so
            // that no date is stored.
            String str = this.startDate;
            if (str == null || str.equalsIgnoreCase("")) {
                this.startDate = null;
            }
            str = this.endDate;
            if (str == null || str.equalsIgnoreCase("")) {
                this.endDate = null;
            }
            Date startDateDate;
            // A missing start is treated as now. A missing end skips the order check, so an
            // open-ended schedule always passes it.
            if (this.startDate == null) {
                startDateDate = new Date();
            } else {
                startDateDate = DateHelper.parseDate(this.startDate, "dd MMM yyyy");
            }
            Date endDateDate;
            if (this.endDate == null) {
                endDateDate = null;
            } else {
                endDateDate = DateHelper.parseDate(this.endDate, "dd MMM yyyy");
            }
            if (endDateDate != null && startDateDate.compareTo(endDateDate) > 0) {
                AppUtils.showDialog(this, "", "End Date should be greater or equal to Start Date", true);
                return;
            }
            // From here on, startDate and endDate hold the "yyyy-MM-dd" storage form, which is
            // what the inserts and saveAndFinish receive.
            if (this.startDate != null) {
                this.startDate = DateHelper.convertDate(this.startDate, "dd MMM yyyy", "yyyy-MM-dd");
            }
            if (this.endDate != null) {
                this.endDate = DateHelper.convertDate(this.endDate, "dd MMM yyyy", "yyyy-MM-dd");
            }
            // For custom alerts, the medication row is flagged as custom directly in the
            // Medication table. Its EndDate column is updated only when an end date is present,
            // and a failed update is logged while saving continues.
            if (this.isCustomAlert) {
                this.medication.StartDate = this.startDate;
                this.medication.EndDate = this.endDate;
                Address alertScheduler = this.alertScheduler;
                long medicationId = this.medication.getId().longValue();
                String endDate = this.endDate;
                try {
                    if (TextUtils.isEmpty(endDate)) {
                        int patientId = alertScheduler.patientId;
                        SQLiteUtils.execSql("update Medication set IsCustomAlert = ? where MedicationId = ? and PatientId = ? ;", new Object[]{Integer.valueOf(1), Long.valueOf(medicationId), Integer.valueOf(patientId)});
                    } else {
                        int patientId = alertScheduler.patientId;
                        SQLiteUtils.execSql("update Medication set IsCustomAlert = ?, EndDate = ? where MedicationId = ? and PatientId = ?;", new Object[]{Integer.valueOf(1), endDate, Long.valueOf(medicationId), Integer.valueOf(patientId)});
                    }
                } catch (Exception e) {
                    e.getMessage();
                    DateHelper.logError();
                }
            }
            this.reminderStore.address.deleteAlerts(this.medication.getId().longValue());
            this.reminderStore.address.deleteAlerts(this.medication.getId().longValue());
            // Custom alerts insert one row per time, or in weekly mode one per time and selected
            // day, using the Sunday-first weekDays index as the day; two times on three days, for
            // example, give six inserts. Otherwise the frequency code drives the inserts: one call
            // for daily, or one per selected day.
            if (this.medication.IsCustomAlert == 1) {
                for (int i = 0; i < this.alerts.size(); i++) {
                    String alertTime = ((HHPMLAlert) this.alerts.get(i)).AlertTime;
                    if (this.isDaily) {
                        this.alertScheduler.insertCustomAlert(this.medication.getId().longValue(), null, alertTime, this.medication.IsAlertOn, this.startDate, this.endDate);
                    } else {
                        int j = 0;
                        while (j < this.weekDays.length) {
                            if (this.weekDays[j] == 1) {
                                this.alertScheduler.insertCustomAlert(this.medication.getId().longValue(), Integer.valueOf(j), alertTime, this.medication.IsAlertOn, this.startDate, this.endDate);
                            }
                            j++;
                        }
                    }
                }
            } else if (this.isDaily) {
                this.alertScheduler.insertFrequencyAlert(this.medication.getId().longValue(), this.startDate, this.endDate, this.medication.FrequencyCode);
            } else {
                int i = 0;
                while (i < this.weekDays.length) {
                    if (this.weekDays[i] == 1) {
                        this.alertScheduler.insertDayFrequencyAlert(this.medication.getId().longValue(), this.startDate, this.endDate, i, this.medication.FrequencyCode);
                    }
                    i++;
                }
            }
            Address.generateTodayActions(this.medication.getId().longValue());
            // The patient id comes from the stored preference, defaulting to "0" when it is
            // missing, unless HHApplication.SINGPASSPROFILE is set, in which case its userId is
            // used.
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            String patientIdString = AccountStore.instance.getValue(this, "PateintId");
            if (patientIdString == null || patientIdString.isEmpty()) {
                patientIdString = "0";
            }
            int patientId;
            if (HHApplication.SINGPASSPROFILE == null) {
                patientId = Integer.parseInt(patientIdString);
            } else {
                patientId = HHApplication.SINGPASSPROFILE.userId;
            }
            // A local broadcast on this action tells its receivers to refresh, and the
            // last-updated time is saved under a key that ends with the patient id.
            Intent broadcastIntent = new Intent("sg.gov.hh.vitals.refresh.broadcast");
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
            str = DateHelper.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss");
            DateHelper.savePreference(this, "pml_last_updated_time#" + patientId, str);
            this.alertScheduler.syncData(this, patientId, true);
            // ReminderSyncTask is posted to the main thread's message queue, so it runs after this
            // click handler returns.
            ReminderSyncTask refresher = new ReminderSyncTask(this);
            Handler handler = new Handler();
            handler.post(refresher);
            this.medication.setAlertGenerated(true);
            this.alertScheduler.syncData(getApplicationContext(), this.alertScheduler.patientId, true);
            saveAndFinish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reminder, menu);
        menu.findItem(R.id.action_edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Edit mode starts over. alerts is cleared in place so that the adapter's shared list
        // empties too, the dates are blanked and the repeat resets to daily with no days.
        // isChanged and isEditMode together make both save and back treat the screen as changed.
        if (item.getItemId() == R.id.action_edit) {
            this.isEditMode = true;
            this.alerts.clear();
            this.startDate = "";
            this.endDate = "";
            this.isChanged = true;
            this.isDaily = true;
            this.weekDays = new int[7];
            this.weekAlerts = new ArrayList<>();
            this.adapter.notifyDataSetChanged();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only when checkDirty finds a change or edit mode is on; the
        // activity closes only when the dialog's handler receives arg1 equal to 1.
        this.isChanged = checkDirty();
        if (this.isChanged || this.isEditMode) {
            DateHelper.showAlert(this, "", "Any changes made will not be saved. Are you sure you want to leave this page?", new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    boolean z = false;
                    super.handleMessage(msg);
                    if (msg != null) {
                        if (msg.arg1 == 1) {
                            z = true;
                        }
                        if (z) {
                            ReminderSettingsActivity.this.finish();
                        }
                    }
                }
            }, "No", "Yes");
        } else {
            finish();
        }
    }

    /**
     * Only ever sets isChanged to true and then returns it, so a true left by timeListener or edit
     * mode survives, while a false set by onDateSet lets these checks decide. Times are compared
     * by list size and, through contains, by HHPMLAlert.equals. A time difference also marks the
     * alerts as custom, while weekday, date and repeat-mode differences mark the medication's
     * settings as changed.
     */
    private boolean checkDirty() {
        if (this.alertScheduler == null) {
            this.alertScheduler = new Address(this);
        }
        if (this.alerts.size() != this.originalAlerts.size()) {
            this.isChanged = true;
            this.isCustomAlert = true;
        }
        for (HHPMLAlert thisAlert : this.alerts) {
            if (!this.originalAlerts.contains(thisAlert)) {
                this.isChanged = true;
                this.isCustomAlert = true;
            }
        }
        for (HHPMLAlert alert : this.alerts) {
        }
        // weekDays starts on Sunday, originalWeekDays starts on Monday
        int[] daysSelected = new int[7];
        // Converts weekDays to Monday-first order to match originalWeekDays: Sunday (0) goes to
        // index 6 and Monday (1) to index 0, for example.
        for (int i = 0; i < this.weekDays.length; i++) {
            if (this.weekDays[i] == 1) {
                if (i == 0) {
                    daysSelected[6] = 1;
                } else {
                    daysSelected[i - 1] = 1;
                }
            }
        }
        if (!Arrays.equals(daysSelected, this.originalWeekDays)) {
            this.isChanged = true;
            this.medication.setSettingsChanged(true);
        }
        if (this.isStartDateChanged || this.isEndDateChanged) {
            this.isChanged = true;
            this.medication.setSettingsChanged(true);
        }
        if (this.wasDaily != this.isDaily) {
            this.isChanged = true;
            this.medication.setSettingsChanged(true);
        }
        return this.isChanged;
    }

    /**
     * Writes the screen's state into the medication and returns it under "ResultMedication" with
     * RESULT_OK (-1). The state includes the Sunday-first weekDays as the week day list that
     * loadAlerts reads back. The dates go out in whatever form startDate and endDate hold at that
     * moment: display form on the new-medication path, storage form after the save path's
     * conversion.
     */
    private void saveAndFinish() {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        if (this.isCustomAlert) {
            this.medication.IsCustomAlert = 1;
        }
        this.medication.setPmlAlertTimings(this.alerts);
        this.medication.setWeekDayList(this.weekDays);
        this.medication.setDailyMedication(this.isDaily);
        this.medication.StartDate = this.startDate;
        this.medication.EndDate = this.endDate;
        bundle.putParcelable("ResultMedication", this.medication);
        result.putExtras(bundle);
        setResult(-1, result);
        finish();
    }
}
