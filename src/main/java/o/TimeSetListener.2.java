package o;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private BloodGlucoseFragment fragment;

    TimeSetListener(BloodGlucoseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int sHour, int sMinute) {
        this.fragment.hour = sHour;
        this.fragment.minute = sMinute;
        // The date and the current seconds and milliseconds come from the clock, not from the
        // "Date" argument. Only the hour and minute are replaced, for example 14:05 gives "02:05
        // PM".
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, this.fragment.hour);
        calendar.set(Calendar.MINUTE, this.fragment.minute);
        this.fragment.dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        this.fragment.readingDateTime = this.fragment.dateTimeFormat.format(calendar.getTime());
        String time = DateFormat.format("hh:mm aa", calendar.getTime()).toString();
        this.fragment.timeEdit.setText(time);
    }
}
