package o;

import android.view.View;

/**
 * The access history's preset buttons: selects the last three or six months (monthsToAdd -3 or
 * -6) up to today for the holder's date-range header.
 */
final class MonthRangeClickListener implements View.OnClickListener {
    private final AccessHistoryAdapter adapter;
    private final AccessHistoryAdapter.AccessHistoryViewHolder holder;
    private final int monthsToAdd;

    MonthRangeClickListener(AccessHistoryAdapter adapter, AccessHistoryAdapter.AccessHistoryViewHolder holder, int monthsToAdd) {
        this.adapter = adapter;
        this.holder = holder;
        this.monthsToAdd = monthsToAdd;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.applyMonthRange(this.monthsToAdd, this.holder);
    }
}
