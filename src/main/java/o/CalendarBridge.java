/*
 * Exposes a method to WebView JavaScript that turns an appointment JSON string into a prefilled
 * calendar event editor. It reads the date, title and location from the JSON and parses the date.
 * It then builds begin and end times in the app time zone and launches an ACTION_EDIT intent for a
 * calendar event.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.webkit.JavascriptInterface;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class CalendarBridge {
    private Context context;

    CalendarBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public final void addToCalendar(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Date date = null;
            Date endDate = null;
            Appointment appointment = new Appointment();
            appointment.date = GeneralUtils.getString(jsonObject, "AppointmentDate");
            GeneralUtils.getString(jsonObject, "AppointmentId");
            appointment.title = GeneralUtils.getString(jsonObject, "Title");
            appointment.location = GeneralUtils.getString(jsonObject, "Location");
            date = AppUtils.parseDate(appointment.date, false);
            // Begin and end both come from the same AppointmentDate string. Only the begin time is
            // used unchanged.
            endDate = AppUtils.parseDate(appointment.date, false);

            Calendar beginCal = Calendar.getInstance(app.AppUtils.getAppTimeZone());
            beginCal.setTime(date);
            Calendar endCal = Calendar.getInstance(app.AppUtils.getAppTimeZone());
            // The end time is one hour after the start, so a 10:00 appointment opens the editor
            // with a range of 10:00 to 11:00.
            endCal.setTimeInMillis(endDate.getTime() + (60 * 60 * 1000));
            Intent calIntent = new Intent(Intent.ACTION_EDIT);
            calIntent.setType("vnd.android.cursor.item/event");
            calIntent.putExtra(CalendarContract.Events.TITLE, appointment.title);
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginCal.getTimeInMillis());
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endCal.getTimeInMillis());
            calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, appointment.location);
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
            // This rule repeats daily with a count of one, which gives a single occurrence.
            calIntent.putExtra("rrule", "FREQ=DAILY;COUNT=1");
            context.startActivity(calIntent);
        } catch (JSONException e) {
            e.getMessage();
            AppUtils.trace();
        }
    }
}
