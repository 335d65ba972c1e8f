package o;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The date picker as its month pages (MonthAdapter) see it: the range of months it shows, the day
 * selected, and what a tapped day does.
 */
public interface MonthPickerController {
    TimeZone getTimeZone();

    MonthAdapter.CalendarDay getSelectedDay();

    /** The first month shown. */
    Calendar getStartDate();

    /** The last month shown. */
    Calendar getEndDate();

    int getMinYear();

    /** The first day of the week (Calendar.SUNDAY ...). */
    int getWeekStart();

    /** A day was tapped (before it is selected). */
    void onDayTapped();

    /** month is Calendar's zero-based month. */
    void setSelectedDate(int year, int month, int day);
}
