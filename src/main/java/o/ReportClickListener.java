package o;

import android.view.View;

/**
 * Click handler for one report summary row.
 */
final class ReportClickListener implements View.OnClickListener {
    private ReportSummaryAdapter.ViewHolder holder;
    private ReportSummaryAdapter.Callback callback;
    private ReportSummary.Item item;
    ReportClickListener(ReportSummaryAdapter.ViewHolder holder, ReportSummaryAdapter.Callback callback, ReportSummary.Item item) {
        this.holder = holder;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        holder.getAdapterPosition();
        // The callback always gets the item passed in at construction.
        callback.onReportClicked(item);
    }
}
