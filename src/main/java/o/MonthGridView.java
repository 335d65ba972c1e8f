package o;

import android.content.Context;
import android.view.View;

/**
 * One month of the date picker drawn as a grid of days (a MonthAdapter page); a tapped day goes to
 * its listener.
 */
public abstract class MonthGridView extends View {
    /** Gets the day a user tapped in the grid. */
    public interface OnDayClickListener {
        void onDaySelected(MonthAdapter.CalendarDay day);
    }

    protected OnDayClickListener onDayClickListener;

    public MonthGridView(Context context) {
        super(context);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.onDayClickListener = listener;
    }

    /**
     * Shows the given month: selectedDay is the highlighted day of month (-1 for none), month is
     * Calendar's zero-based month, weekStart the first day of the week.
     */
    public abstract void setMonthParams(int selectedDay, int year, int month, int weekStart);
}
