/*
 * Writes a picked time into either a BMI or a blood glucose form, depending on which constructor
 * built the listener. It stores hour and minute, rebuilds readingDateTime, and shows the time as
 * hh:mm aa.
 */
package o;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private BmiFormFragment fragment;

    TimeSetListener(BmiFormFragment fragment) {
        this.fragment = fragment;
    }

    /** The blood glucose form's time picker sets its reading time through the same listener. */
    private BloodGlucoseFragment glucoseFragment;

    TimeSetListener(BloodGlucoseFragment fragment) {
        this.glucoseFragment = fragment;
    }


    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The BMI constructor leaves glucoseFragment null, so only the glucose constructor takes
        // this branch.
        if (glucoseFragment != null) {
            onGlucoseTimeSet(hourOfDay, minute);
            return;
        }
        fragment.hour = hourOfDay;
        fragment.minute = minute;

        // The calendar starts at the current moment, so only hour and minute come from the picker;
        // the date, seconds and milliseconds are those of now. For example, picking 9 and 5 shows
        // 09:05 AM.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, fragment.hour);
        cal.set(Calendar.MINUTE, fragment.minute);
        fragment.readingDateTime = fragment.dateFormat.format(cal.getTime());
        String t = DateFormat.format("hh:mm aa", cal.getTime()).toString();
        fragment.timeValue.setText(t);
    }

    private void onGlucoseTimeSet(int sHour, int sMinute) {
        this.glucoseFragment.hour = sHour;
        this.glucoseFragment.minute = sMinute;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, this.glucoseFragment.hour);
        calendar.set(Calendar.MINUTE, this.glucoseFragment.minute);
        // Unlike the BMI path, each pick makes a new formatter with the same pattern and stores it
        // on the fragment.
        this.glucoseFragment.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        this.glucoseFragment.readingDateTime = this.glucoseFragment.dateTimeFormat.format(calendar.getTime());
        String time = DateFormat.format("hh:mm aa", calendar.getTime()).toString();
        this.glucoseFragment.timeEdit.setText(time);
    }
}
