/*
 * Feeds a RecyclerView with a disclaimer row followed by one row per report record. Position 0 is
 * always the disclaimer (view type 0), and any position p > 0 shows records.get(p - 1) (type 1).
 * An empty list therefore still shows the disclaimer. The adapter only reads records and never
 * adds to them itself. Tapping a record row passes that record to the RecordClickListener given at
 * construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetRadReportSummaryResponse;

public final class ReportSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, offset by one from adapter positions because of the leading disclaimer row.
     */
    final List<GetRadReportSummaryResponse.Record> records;
    /**
     * Text for the disclaimer row, whose link spans are made tappable when bound.
     */
    private Spanned disclaimerForSummary;
    private final Context context;
    private final RecordClickListener listener;

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the disclaimer; with 3 records, positions 1 to 3 are type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        // One extra slot for the disclaimer, so 0 records give a count of 1 and 3 records give 4.
        return records.size() + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View types come only from getItemViewType, so 0 and 1 are the only expected values;
        // anything else throws.
        switch (viewType) {
            case 0:
                View disclaimerView = LayoutInflater.from(this.context).inflate(sg.gov.jallelin.healthhub.R.layout.item_report_summary_disclaimer, parent, false);
                Intrinsics.checkNotNullExpressionValue(disclaimerView, "LayoutInflater.from(cont\u2026isclaimer, parent, false)");
                return new DisclaimerViewHolder(disclaimerView);
            case 1:
                View recordView = LayoutInflater.from(this.context).inflate(sg.gov.jallelin.healthhub.R.layout.item_rad_report_summary, parent, false);
                Intrinsics.checkNotNullExpressionValue(recordView, "LayoutInflater.from(cont\u2026ry_record, parent, false)");
                return new ReportRecordViewHolder(recordView);
            default:
                throw new IllegalArgumentException(viewType + " is not a valid item view type");
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's type matches the position's type, since both come from getItemViewType.
        switch (holder.getItemViewType()) {
            case 0:
                DisclaimerViewHolder disclaimerHolder = (DisclaimerViewHolder) holder;
                Spanned disclaimerText = this.disclaimerForSummary;
                Intrinsics.checkNotNullParameter((CharSequence) disclaimerText, "disclaimerForSummary");
                // LinkMovementMethod makes taps on link spans in the disclaimer open their targets
                // instead of being ignored.
                disclaimerHolder.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
                disclaimerHolder.disclaimerText.setText((CharSequence) disclaimerText);
                return;
            case 1:
                ReportRecordViewHolder recordHolder = (ReportRecordViewHolder) holder;
                // Shifts back past the disclaimer: position 1 binds records.get(0).
                GetRadReportSummaryResponse.Record record = records.get(position - 1);
                RecordClickListener listener = this.listener;
                Intrinsics.checkNotNullParameter(record, "record");
                Intrinsics.checkNotNullParameter(listener, "listener");
                // A new listener is set on every bind, so a recycled row reports the record it now
                // shows, not the one it showed earlier.
                recordHolder.itemView.setOnClickListener(v -> listener.onRecordClick(record));
                TextView textView = recordHolder.recordDate;
                // The check throws if parseDate returns null, so the bind fails for such a report
                // date.
                Date reportDate = app.CommonUtils.parseDate(record.getReportDate(), false);
                Intrinsics.checkNotNullExpressionValue(reportDate, "CommonFunctions.convertS\u2026record.getReportDate(), false)");
                Intrinsics.checkNotNullParameter(reportDate, "$this$toString");
                // Two-line date: the day and short month on the first line, the year on the
                // second.
                String str = "dd MMM\nyyyy";
                Intrinsics.checkNotNullParameter((Object) str, "format");
                textView.setText(common.AppUtils.formatDate(reportDate, str));
                recordHolder.recordName.setText(record.getReportName());
                recordHolder.orderingFacility.setText(record.getReportOrderingFacility());
                recordHolder.performingFacility.setText(record.getPerformingFacility());
                TextView textView2 = recordHolder.examDate;
                // The exam-date field is also parsed from getReportDate, so both date fields show
                // the same moment in different formats.
                Date reportDate2 = app.CommonUtils.parseDate(record.getReportDate(), false);
                Intrinsics.checkNotNullExpressionValue(reportDate2, "CommonFunctions.convertS\u2026record.getReportDate(), false)");
                Intrinsics.checkNotNullParameter(reportDate2, "$this$toString");
                // Single-line date followed by the time, unlike the two-line recordDate field.
                String str2 = "dd MMM yyyy hh:mm a";
                Intrinsics.checkNotNullParameter((Object) str2, "format");
                textView2.setText(common.AppUtils.formatDate(reportDate2, str2));
                return;
            default:
                throw new IllegalArgumentException(holder.getItemViewType() + " is not a valid item view type");
        }
    }

    /**
     * All three arguments must be non-null. records starts as an empty, mutable list.
     */
    public ReportSummaryAdapter(Context context, Spanned disclaimerForSummary, RecordClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(disclaimerForSummary, "disclaimerForSummary");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.disclaimerForSummary = disclaimerForSummary;
        this.listener = listener;
        this.records = new ArrayList();
    }

    /**
     * The disclaimer layout must contain the covid_test_result_summary_disclaimer id, or the null
     * check throws when the holder is created.
     */
    public static final class DisclaimerViewHolder extends RecyclerView.ViewHolder {
        final TextView disclaimerText;

        public DisclaimerViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View disclaimerView = itemView.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_disclaimer);
            Intrinsics.checkNotNullExpressionValue(disclaimerView, "itemView.findViewById(R.\u2026esult_summary_disclaimer)");
            this.disclaimerText = (TextView) disclaimerView;
        }
    }

    /**
     * Receives the record of a tapped row; the adapter holds one instance, set in its constructor.
     */
    public interface RecordClickListener {
        void onRecordClick(GetRadReportSummaryResponse.Record record);
    }

    /**
     * Caches the five TextViews of a record row. Each lookup throws if its id is missing from the
     * inflated layout.
     */
    public static final class ReportRecordViewHolder extends RecyclerView.ViewHolder {
        final TextView examDate;
        final TextView orderingFacility;
        final TextView performingFacility;
        final TextView recordDate;
        final TextView recordName;

        public ReportRecordViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View dateView = itemView.findViewById(sg.gov.jallelin.healthhub.R.id.rad_report_summary_record_date);
            Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.\u2026port_summary_record_date)");
            this.recordDate = (TextView) dateView;
            View nameView = itemView.findViewById(sg.gov.jallelin.healthhub.R.id.rad_report_summary_record_name);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.\u2026port_summary_record_name)");
            this.recordName = (TextView) nameView;
            View orderingView = itemView.findViewById(sg.gov.jallelin.healthhub.R.id.rad_report_summary_record_ordering_facility_value);
            Intrinsics.checkNotNullExpressionValue(orderingView, "itemView.findViewById(R.\u2026_ordering_facility_value)");
            this.orderingFacility = (TextView) orderingView;
            View performingView = itemView.findViewById(sg.gov.jallelin.healthhub.R.id.rad_report_summary_record_performing_facility_value);
            Intrinsics.checkNotNullExpressionValue(performingView, "itemView.findViewById(R.\u2026erforming_facility_value)");
            this.performingFacility = (TextView) performingView;
            View examDateView = itemView.findViewById(sg.gov.jallelin.healthhub.R.id.rad_report_summary_record_exam_date_value);
            Intrinsics.checkNotNullExpressionValue(examDateView, "itemView.findViewById(R.\u2026y_record_exam_date_value)");
            this.examDate = (TextView) examDateView;
        }
    }
}
