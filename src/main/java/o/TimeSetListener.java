package o;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.util.Calendar;

final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private BmiFragment fragment;

    TimeSetListener(BmiFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        fragment.hour = hourOfDay;
        fragment.minute = minute;

        // Only hour and minute come from the picker. Calendar.getInstance() supplies the current
        // date, seconds and milliseconds in readingDateTime.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, fragment.hour);
        cal.set(Calendar.MINUTE, fragment.minute);
        fragment.readingDateTime = fragment.dateFormat.format(cal.getTime());
        String t = DateFormat.format("hh:mm aa", cal.getTime()).toString();
        fragment.timeValue.setText(t);
    }
}
