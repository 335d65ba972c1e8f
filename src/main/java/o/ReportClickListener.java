/*
 * Click handler for one report summary row; it passes that row's record, fixed when the listener
 * was built, to the adapter's RecordClickListener.
 */
package o;

import android.view.View;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetRadReportSummaryResponse;

final class ReportClickListener implements View.OnClickListener {
    private ReportSummaryAdapter.ReportRecordViewHolder holder;
    private ReportSummaryAdapter.RecordClickListener callback;
    private GetRadReportSummaryResponse.Record item;
    ReportClickListener(ReportSummaryAdapter.ReportRecordViewHolder holder, ReportSummaryAdapter.RecordClickListener callback, GetRadReportSummaryResponse.Record item) {
        this.holder = holder;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The adapter position is read and discarded; the row's own record is passed on.
        holder.getAdapterPosition();
        callback.onRecordClick(item);
    }
}
