/*
 * Builds the current calendar year and the two years before it as strings, and passes them to the
 * listener given at construction, followed by the current year on its own.
 */
package o;

import java.util.ArrayList;
import java.util.Calendar;

public final class YearRangeProvider implements YearProvider {
    private YearProvider.Listener listener;

    public YearRangeProvider(YearProvider.Listener listener) {
        this.listener = listener;
    }

    public final void loadYears() {
        final YearProvider.Listener listener = this.listener;
        final ArrayList<String> arrayList = new ArrayList<>();
        // Field 1 is Calendar.YEAR in the default time zone and locale; for a year Y, the list is
        // Y, Y-1, Y-2, newest first.
        final int value = Calendar.getInstance().get(1);
        String year;
        // the current year and the two years before it
        for (int i = 0; i <= 2; ++i) {
            year = Integer.toString(value - i);
            arrayList.add(year);
        }
        listener.onYearsLoaded(arrayList);
        // The year is read again from a fresh Calendar, so if a year boundary passes between the
        // two reads, it can differ from the first entry in the list.
        this.listener.onCurrentYear(Integer.toString(Calendar.getInstance().get(1)));
    }
}
