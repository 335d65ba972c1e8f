/*
 * Shows a list with one disclaimer row first and then one row per record, so position 0 is always
 * the disclaimer and any position p of 1 or more maps to records.get(p - 1). getItemViewType picks
 * type 0 or 1 from the position, onCreateViewHolder inflates the matching layout into a
 * DisclaimerViewHolder or RecordViewHolder, and onBindViewHolder fills that holder. The public
 * records list starts empty and callers fill it, and the row count is always records.size() + 1.
 * Tapping a record row passes that row's record to the OnRecordClickListener given at
 * construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.CtrSummaryResponse;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers add to or replace the contents of this one list instance; RecyclerView only redraws
     * after it is notified, so changing the list alone leaves the shown rows stale.
     */
    public final List<CtrSummaryResponse.Record> records;
    private final Context context;
    /**
     * Bound only into the position-0 row, where LinkMovementMethod makes its link spans tappable.
     */
    private Spanned disclaimerForSummary;
    /**
     * Every record row gets this same text in its navView.
     */
    private final Spanned disclaimerForNavigation;
    private final OnRecordClickListener listener;

    /**
     * Each of the four arguments is null-checked through Kotlin Intrinsics, so a null one throws
     * here rather than later during binding.
     */
    public RecordAdapter(final Context context, final Spanned disclaimerForSummary, final Spanned disclaimerForNavigation, final OnRecordClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(disclaimerForSummary, "disclaimerForSummary");
        Intrinsics.checkNotNullParameter(disclaimerForNavigation, "disclaimerForNavigation");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.disclaimerForSummary = disclaimerForSummary;
        this.disclaimerForNavigation = disclaimerForNavigation;
        this.listener = listener;
        this.records = new ArrayList<CtrSummaryResponse.Record>();
    }

    /**
     * With an empty list this still returns 1 and the disclaimer shows on its own; with 3 records
     * it returns 4.
     */
    @Override
    public final int getItemCount() {
        // One extra row for the disclaimer header
        return this.records.size() + 1;
    }

    /**
     * Dispatches on the holder's view type rather than the position, so the holder must come from
     * this adapter's onCreateViewHolder; any type other than 0 or 1 throws
     * IllegalArgumentException.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        switch (viewHolder.getItemViewType()) {
            default: {
                final StringBuilder sb = new StringBuilder();
                sb.append(viewHolder.getItemViewType());
                sb.append(" is not a valid item view type");
                throw new IllegalArgumentException(sb.toString());
            }
            case 1: {
                final RecordViewHolder recordViewHolder = (RecordViewHolder)viewHolder;
                // Row positions are shifted by one because of the disclaimer: position 1 reads
                // records.get(0) and position 3 reads records.get(2).
                final CtrSummaryResponse.Record record = this.records.get(n - 1);
                final Spanned disclaimerForNavigation = this.disclaimerForNavigation;
                final OnRecordClickListener listener = this.listener;
                Intrinsics.checkNotNullParameter(record, "record");
                Intrinsics.checkNotNullParameter(disclaimerForNavigation, "disclaimerForNavigation");
                Intrinsics.checkNotNullParameter(listener, "listener");
                // A new listener is set on every bind because holders are recycled; it captures
                // the record from this bind, so a tap reports the record that the row shows now.
                recordViewHolder.itemView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                    @Override
                    public final void onClick(final View view) {
                        final OnRecordClickListener onRecordClickListener = listener;
                        recordViewHolder.getAdapterPosition();
                        onRecordClickListener.onRecordClick(record);
                    }
                });
                // The date string is parsed with false as the second argument, and the result is
                // null-checked, so a parse that yields null throws here.
                final Date date = app.CommonUtils.parseDate(record.getDate(), false);
                Intrinsics.checkNotNullExpressionValue(date, "CommonFunctions.convertS\u2026oDate(record.date, false)");
                Intrinsics.checkNotNullParameter(date, "$this$toString");
                Intrinsics.checkNotNullParameter("dd MMM\nyyyy", "format");
                // The format pattern holds a line break, which places the day and month on one
                // line and the year on the line below.
                recordViewHolder.dateView.setText((CharSequence)common.AppUtils.formatDate(date, "dd MMM\nyyyy"));
                recordViewHolder.nameView.setText((CharSequence)record.getName());
                // The indicator row is made visible (0, View.VISIBLE) only when the indicator is
                // non-null and not blank; otherwise it is set to 8 (View.GONE) and takes no space.
                recordViewHolder.rowIndicator.setVisibility(((Boolean)(record.getIndicator() != null && StringsKt.isBlank((CharSequence)record.getIndicator()) ^ true)) ? 0 : 8);
                // The text is set even when the row is hidden, so a recycled holder never keeps
                // the previous record's text.
                recordViewHolder.indicatorValueView.setText((CharSequence)record.getIndicator());
                // Neutral results get their own typeface; all others get the layout's typeface back.
                if (Boolean.TRUE.equals(record.isSerology())) {
                    recordViewHolder.indicatorValueView.setTypeface(ResourcesCompat.getFont(recordViewHolder.indicatorValueView.getContext(), sg.gov.jallelin.healthhub.R.font.opensans_bold));
                }
                else {
                    // Restores the typeface captured when the holder was built; without this
                    // branch a recycled holder that last showed a serology record would keep the
                    // bold font.
                    recordViewHolder.indicatorValueView.setTypeface(recordViewHolder.defaultTypeface);
                }
                final TextView indicatorValueView = recordViewHolder.indicatorValueView;
                Drawable drawable;
                // isSerology is checked first, then isPositive, and any other case gets the
                // negative style; Boolean.TRUE.equals treats a null flag as false. Serology rows
                // get a null background, which clears any background left from an earlier bind.
                if (Boolean.TRUE.equals(record.isSerology())) {
                    drawable = null;
                }
                else if (Boolean.TRUE.equals(record.isPositive())) {
                    drawable = recordViewHolder.indicatorValueView.getContext().getDrawable(sg.gov.jallelin.healthhub.R.drawable.covid_test_result_summary_record_indicator_positive);
                }
                else {
                    drawable = recordViewHolder.indicatorValueView.getContext().getDrawable(sg.gov.jallelin.healthhub.R.drawable.covid_test_result_summary_record_indicator_negative);
                }
                indicatorValueView.setBackground(drawable);
                final TextView indicatorValueView2 = recordViewHolder.indicatorValueView;
                int resolveColor;
                // The color follows the same precedence as the background, so a record flagged as
                // both serology and positive gets the serology color.
                if (Boolean.TRUE.equals(record.isSerology())) {
                    final Context context = recordViewHolder.indicatorValueView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    resolveColor = ContextCompat.getColor(context, sg.gov.jallelin.healthhub.R.color.record_result_serology);
                }
                else if (Boolean.TRUE.equals(record.isPositive())) {
                    final Context context = recordViewHolder.indicatorValueView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    resolveColor = ContextCompat.getColor(context, sg.gov.jallelin.healthhub.R.color.record_result_positive);
                }
                else {
                    final Context context = recordViewHolder.indicatorValueView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    resolveColor = ContextCompat.getColor(context, sg.gov.jallelin.healthhub.R.color.record_result_negative);
                }
                indicatorValueView2.setTextColor(resolveColor);
                recordViewHolder.facilityView.setText((CharSequence)record.getFacility());
                recordViewHolder.accessionView.setText((CharSequence)record.getAcno());
                recordViewHolder.navView.setText((CharSequence)disclaimerForNavigation);
                break;
            }
            case 0: {
                final DisclaimerViewHolder disclaimerViewHolder = (DisclaimerViewHolder)viewHolder;
                final Spanned disclaimerForSummary = this.disclaimerForSummary;
                Intrinsics.checkNotNullParameter(disclaimerForSummary, "disclaimerForSummary");
                // The movement method is what makes link spans in the Spanned text respond to
                // taps; setText alone would render them as styled but inert text.
                disclaimerViewHolder.disclaimerView.setMovementMethod(LinkMovementMethod.getInstance());
                disclaimerViewHolder.disclaimerView.setText((CharSequence)disclaimerForSummary);
                break;
            }
        }
    }

    /**
     * Only position 0 gets type 0; every other position gets type 1.
     */
    @Override
    public final int getItemViewType(final int n) {
        return (n == 0) ? 0 : 1;
    }

    /**
     * Both layouts are inflated with attachToRoot false because RecyclerView attaches the row
     * itself, while viewGroup still supplies the layout params; an unknown type throws, just as in
     * onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        switch (i) {
            default: {
                final StringBuilder sb = new StringBuilder();
                sb.append(i);
                sb.append(" is not a valid item view type");
                throw new IllegalArgumentException(sb.toString());
            }
            case 1: {
                final View inflate = LayoutInflater.from(this.context).inflate(sg.gov.jallelin.healthhub.R.layout.item_covid_test_result_summary_record, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026record, viewGroup, false)");
                return (RecyclerView.ViewHolder)new RecordViewHolder(inflate);
            }
            case 0: {
                final View inflate = LayoutInflater.from(this.context).inflate(sg.gov.jallelin.healthhub.R.layout.item_report_summary_disclaimer, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont\u2026laimer, viewGroup, false)");
                return (RecyclerView.ViewHolder)new DisclaimerViewHolder(inflate);
            }
        }
    }

    /**
     * Receives the record of the row that was tapped.
     */
    public interface OnRecordClickListener {
        void onRecordClick(CtrSummaryResponse.Record record);
    }

    /**
     * Holds the disclaimer row's only TextView, looked up once when the holder is created.
     */
    public static final class DisclaimerViewHolder extends RecyclerView.ViewHolder
    {
        final TextView disclaimerView;

        public DisclaimerViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            final View viewById = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_disclaimer);
            Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.\u2026esult_summary_disclaimer)");
            this.disclaimerView = (TextView)viewById;
        }
    }

    /**
     * Keeps references to the record row's child views so that binding needs no findViewById; each
     * lookup is null-checked, so a layout missing one of these ids fails when the holder is
     * created.
     */
    public static final class RecordViewHolder extends RecyclerView.ViewHolder
    {
        final TextView accessionView;
        final TextView dateView;
        final TextView facilityView;
        final TextView indicatorValueView;
        final TextView navView;
        final TextView nameView;
        final LinearLayout rowIndicator;
        final Typeface defaultTypeface;

        public RecordViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            final View date = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_date);
            Intrinsics.checkNotNullExpressionValue(date, "itemView.findViewById(R.\u2026sult_summary_record_date)");
            this.dateView = (TextView)date;
            final View name = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_name);
            Intrinsics.checkNotNullExpressionValue(name, "itemView.findViewById(R.\u2026sult_summary_record_name)");
            this.nameView = (TextView)name;
            final View indicatorValue = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_indicator_value);
            Intrinsics.checkNotNullExpressionValue(indicatorValue, "itemView.findViewById(R.\u2026y_record_indicator_value)");
            this.indicatorValueView = (TextView)indicatorValue;
            // Read before any bind changes the font, so it holds the layout's own typeface, which
            // onBindViewHolder restores for non-serology rows.
            this.defaultTypeface = this.indicatorValueView.getTypeface();
            final View facility = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_facility_value);
            Intrinsics.checkNotNullExpressionValue(facility, "itemView.findViewById(R.\u2026ry_record_facility_value)");
            this.facilityView = (TextView)facility;
            final View accession = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_accession_value);
            Intrinsics.checkNotNullExpressionValue(accession, "itemView.findViewById(R.\u2026y_record_accession_value)");
            this.accessionView = (TextView)accession;
            final View navText = view.findViewById(sg.gov.jallelin.healthhub.R.id.covid_test_result_summary_record_nav_text);
            Intrinsics.checkNotNullExpressionValue(navText, "itemView.findViewById(R.\u2026_summary_record_nav_text)");
            this.navView = (TextView)navText;
            final View indicator = view.findViewById(sg.gov.jallelin.healthhub.R.id.row_indicator);
            Intrinsics.checkNotNullExpressionValue(indicator, "itemView.findViewById(R.id.row_indicator)");
            this.rowIndicator = (LinearLayout)indicator;
        }
    }
}
