/*
 * A form field showing a tappable date text. Tapping it opens a date dialog, and picking a date
 * writes it into the text as dd-MM-yyyy. The calendar field holds the last picked date and seeds
 * the dialog on the next open. The key is simply whatever text is displayed.
 */
package app;

import o.FormField;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

import sg.gov.jallelin.healthhub.R;
import o.HHApplication;
import o.FontProvider;

public final class DatePickerSelector extends FormField implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private Context context;
    /**
     * Starts at the current moment in the app's time zone, so the first dialog opens on today. It
     * is updated only by onDateSet.
     */
    private Calendar calendar = Calendar.getInstance(AppUtils.getAppTimeZone());
    private DatePickerDialog.OnDateSetListener dateSetListener = this;
    private TextView dateView;
    private TextView titleView;

    public DatePickerSelector(Context context, String fieldName, JSONObject fieldJSON) {
        super(context, fieldName, fieldJSON);
        try {
            this.context = context;
            View view = LayoutInflater.from(context).inflate(R.layout.form_datepicker, null);
            this.titleView = (TextView) view.findViewById(R.id.textview_title);
            this.titleView.setText(super.getName());
            this.titleView.setTypeface(FontProvider.getDefaultTypeface());
            this.dateView = (TextView) view.findViewById(R.id.textview_date);
            this.dateView.setTypeface(FontProvider.getDefaultTypeface());
            this.dateView.setOnClickListener(this);
            if (fieldJSON.has("id")) {
                this.dateView.setId(fieldJSON.getInt("id"));
            }
            layout.addView(view);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.onError();
        }
    }

    @Override
    public final String getKey() {
        // The key is the displayed text, which is empty until a date is picked or setKey is
        // called.
        return String.valueOf(this.dateView.getText().toString());
    }

    @Override
    public final void setKey(String value) {
        // This sets only the text, not the calendar, so the dialog still opens on the last picked
        // date or on today.
        this.dateView.setText(value);
    }

    @Override
    public final void onClick(View v) {
        Calendar now = Calendar.getInstance();
        now.set(now.get(1), now.get(2), now.get(5));
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the dialog
        // opens on the stored date.
        DatePickerDialog dialog = new DatePickerDialog(this.context, this.dateSetListener, this.calendar.get(1), this.calendar.get(2), this.calendar.get(5));
        // Selectable range: from 99 years ago up to today
        Calendar min = Calendar.getInstance();
        min.set(min.get(1) - 99, min.get(2), min.get(5));
        // The minimum keeps today's month and day but moves the year back by 99.
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        dialog.show();
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picked fields are stored so that the dialog reopens on this date and the formatter
        // below prints it.
        this.calendar.set(1, year);
        this.calendar.set(2, monthOfYear);
        this.calendar.set(5, dayOfMonth);
        // Formatting with the calendar's own zone prints the day that was picked. For example,
        // month index 0 and day 5 print as "05-01-" followed by the year.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        format.setTimeZone(this.calendar.getTimeZone());
        this.dateView.setText(format.format(this.calendar.getTime()));
    }
}
