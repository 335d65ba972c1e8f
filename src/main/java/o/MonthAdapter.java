/*
 * Feeds a RecyclerView one page per calendar month from the controller's start date to its end
 * date. Subclasses supply the month view through createTask. Each bind works out the page's year
 * and month from its position and passes the selected day only when it falls in that month. A tap
 * on a day informs the controller, becomes the new selection and rebinds every page, so the old
 * and new highlights redraw.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class MonthAdapter extends RecyclerView.Adapter implements MonthGridView.OnDayClickListener {

    protected final MonthPickerController picker;
    /*package*/ CalendarDay selected;

    /**
     * The selection starts as today in the controller's time zone and is then replaced by the
     * controller's selected day. Stable ids are turned on here, before any observer is attached.
     */
    public MonthAdapter(MonthPickerController controller) {
        super();
        this.picker = controller;
        CalendarDay today = new CalendarDay(
                System.currentTimeMillis(),
                this.picker.getTimeZone());
        this.selected = today;
        this.selected = this.picker.getSelectedDay();
        notifyDataSetChanged();
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        Calendar endDate = this.picker.getEndDate(),
                startDate
                = this.picker.getStartDate();
        // Counts months inclusively using Calendar YEAR (1) and MONTH (2). A start of March 2020
        // (month 2) and an end of January 2021 (month 0) give 24252 - 24242 + 1 = 11 pages.
        return ((endDate.get(1) * 12 + endDate
                .get(2)) - (startDate.get(1) * 12 + startDate
                .get(2))) + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MonthGridView monthView = createTask(viewGroup.getContext());
        // -1 is MATCH_PARENT, so each month view fills its page both ways.
        monthView.setLayoutParams(new
                AbsListView.LayoutParams(-1, -1));
        monthView.setClickable(true);
        monthView.setOnDayClickListener(this);
        return new DayHolder(monthView);
    }

    public abstract MonthGridView createTask(Context context);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DayHolder dayHolder = (DayHolder) viewHolder;
        MonthPickerController controller = this.picker;
        CalendarDay selectedDay = this.selected;
        // The position is added to the start month and split by 12. Start month 10 with position 3
        // gives 13, which yields month 1 and a year of getMinYear() + 1.
        int month
                = (controller.getStartDate().get(2) + i)
                % 12;
        int year = (controller.getStartDate().get(2) + i) / 12 + controller
                .getMinYear();
        // -1 tells the view that no day in this month is selected.
        int i2 = -1;
        if (DayHolder.matches(selectedDay, year,
                month))
            i2 = selectedDay.day;
        ((MonthGridView) dayHolder.itemView).setMonthParams(
                i2,
                year,
                month,
                controller.getWeekStart());
        dayHolder.itemView.invalidate();
    }

    @Override
    public final void onDaySelected(CalendarDay calendarDay) {
        // The controller hears of the tap before the date is set, and the full refresh runs last
        // so every bound page sees the new selection.
        this.picker.onDayTapped();
        this.picker
                .setSelectedDate(calendarDay.year, calendarDay.month, calendarDay
                        .day);
        this.selected = calendarDay;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    /*package*/ static final class DayHolder extends RecyclerView.ViewHolder {
        public DayHolder(MonthGridView monthView) {
            super(monthView);
        }

        /**
         * Compares year and month only; the day is ignored.
         */
        static boolean matches(CalendarDay calendarDay, int year, int month) {
            return calendarDay.year == year && calendarDay.month == month;
        }
    }

    public static final class CalendarDay {

        /**
         * month follows Calendar.MONTH and is zero-based when taken from a Calendar; the int
         * constructor stores whatever it is given.
         */
        int day;
        int month;
        private Calendar calendar;
        private TimeZone timeZone;
        int year;

        public CalendarDay(TimeZone zone) {
            this.timeZone = zone;
            setTimeMillis(System.currentTimeMillis());
        }

        public CalendarDay(long millis, TimeZone zone) {
            this.timeZone = zone;
            setTimeMillis(millis);
        }

        public CalendarDay(Calendar source, TimeZone zone) {
            this.timeZone = zone;
            this.year = source.get(1);
            this.month = source.get(2);
            this.day = source.get(5);
        }

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * Creates the Calendar in the stored time zone only if it is absent; the Calendar and int
         * constructors leave this field null.
         */
        private void setTimeMillis(long millis) {
            if (this.calendar == null) {
                this.calendar = Calendar.getInstance(this.timeZone);
            }
            this.calendar.setTimeInMillis(millis);
            this.month = this.calendar.get(2);
            this.year = this.calendar.get(1);
            this.day = this.calendar.get(5);
        }
    }
}
