/*
 * A form field for picking a time. The constructor inflates a title and a tappable text view into
 * the base layout and may store a default time under the JSON id. A tap opens a TimePickerDialog
 * at the last chosen time, else the stored default, else the current time. onTimeSet keeps the
 * choice and writes it as 12-hour text, which getKey then returns. onTimeChanged separately snaps
 * a TimePicker's minute to half-hour steps.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class TimeField extends FormField implements View.OnClickListener, TimePickerDialog.OnTimeSetListener, TimePicker.OnTimeChangedListener {
    /**
     * Set only while onTimeChanged changes the minute itself, so the change it causes is not
     * snapped again.
     */
    private boolean updating;
    private TextView dateView;
    private TextView titleView;
    /**
     * Maps the JSON id, as text, to its default time; onClick looks it up by the text view's id.
     */
    private LinkedHashMap<String, String> values;
    private FragmentManager manager;
    private TimePickerDialog.OnTimeSetListener listener;
    // The time last picked, if any; the picker reopens at it rather than at the default.
    private Calendar chosen;

    public TimeField(Context context, String rawName, JSONObject json, FragmentManager manager) {
        super(context, rawName, json);
        this.updating = false;
        this.values = new LinkedHashMap<>();
        this.listener = ((TimePickerDialog.OnTimeSetListener)this);
        try {
            this.manager = manager;
            if((json != null) && (json.has("default"))) {
                // Both values are read with getString, so a numeric id is stored as its decimal
                // text, e.g. 7 becomes "7".
                this.values.put(json.getString("id"), json.getString("default"));
            }

            View view = LayoutInflater.from(context).inflate(sg.gov.jallelin.healthhub.R.layout.form_datepicker, null);
            this.titleView = view.findViewById(sg.gov.jallelin.healthhub.R.id.textview_title);
            this.titleView.setText(super.getName());
            this.titleView.setTypeface(Fonts.getTypeface());
            this.dateView = view.findViewById(sg.gov.jallelin.healthhub.R.id.textview_date);
            this.dateView.setTypeface(Fonts.getTypeface());
            this.dateView.setOnClickListener(((View.OnClickListener)this));
            if((json != null) && (json.has("id"))) {
                // Setting the same id on the text view lets onClick rebuild the key with
                // Integer.toString.
                this.dateView.setId(json.getInt("id"));
            }

            this.layout.addView(view);
        }
        catch(Exception e) {
            e.getMessage();
            ErrorLog.report();
        }
    }

    @Override
    public final String getKey() {
        // The key is the displayed time text, so value lookups in the base class follow the last
        // chosen time.
        return String.valueOf(this.dateView.getText().toString());
    }

    @Override
    public final void setKey(String key) {
        this.dateView.setText(((CharSequence)key));
    }

    /**
     * Pads to two digits: 5 gives "05", 12 stays "12".
     */
    private static String formatNumber(int number) {
        if(number < 10) {
            return "0" + String.valueOf(number);
        }

        return String.valueOf(number);
    }

    @Override
    public final void onClick(View view) {
        Date date = null;
        String key = Integer.toString(view.getId());
        String value = this.values.get(key);
        SimpleDateFormat format = new SimpleDateFormat("hh:mm");
        // A missing or unparsable default leaves date null, and the picker falls back to the
        // current time.
        if(value != null) {
            try {
                date = format.parse(value);
            }
            catch(ParseException e) {
                e.getMessage();
                ErrorLog.report();
            }
        }

        Calendar calendar = Calendar.getInstance();
        // An earlier choice wins over the default.
        if(this.chosen != null) {
            calendar = this.chosen;
        }
        else if(date != null) {
            calendar.setTime(date);
        }

        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
        // The picker shows 12-hour mode, as the field does.
        TimePickerDialog picker = TimePickerDialog.newInstance(this.listener, calendar.get(11), calendar.get(12), false);
        picker.show(this.manager, "Timepickerdialog");
    }

    // Snaps the minute to a half-hour step; moving one minute past a step jumps to the next one.
    @Override
    public final void onTimeChanged(TimePicker picker, int hour, int minute) {
        int step = 0;
        if(this.updating) {
            return;
        }

        // Example: minute 1 gives remainder 1, rounds to 0 and steps to 30; minute 29 rounds down
        // to 0; minute 31 steps to 60, which wraps to 0.
        int remainder = minute % 30;
        if(remainder == 0) {
            return;
        }

        int rounded = minute - remainder;
        if(minute == rounded + 1) {
            step = 30;
        }

        rounded += step;
        if(rounded == 60) {
            rounded = 0;
        }

        this.updating = true;
        picker.setCurrentMinute(rounded);
        this.updating = false;
    }

    @Override
    public final void onTimeSet(TimePickerDialog view, int hour, int minute, int second) {
        // Kept so the picker reopens at the chosen time.
        this.chosen = Calendar.getInstance();
        // Only hour and minute are set; the rest of the Calendar stays at the moment of the
        // choice.
        this.chosen.set(11, hour);
        this.chosen.set(12, minute);
        String suffix = " AM";
        // Converts 24-hour to 12-hour text: 0 becomes 12 AM, 12 stays 12 PM and 15 becomes 3 PM,
        // so the text reads e.g. "03:05 PM".
        if(hour == 0) {
            hour += 12;
        }
        else if(hour == 12) {
            suffix = " PM";
        }
        else if(hour > 12) {
            hour -= 12;
            suffix = " PM";
        }

        this.dateView.setText(TimeField.formatNumber(hour) + ":" + TimeField.formatNumber(minute) + suffix);
    }
}
