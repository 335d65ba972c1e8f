/*
 * Shows subsidy records in a RecyclerView, one item per `SubsidyRecord`. Each holder finds the
 * header, record section and seven detail rows once. Each bind then shows one of three forms: a
 * record with a type header, a continuation record with the header hidden, or the type name with a
 * no-record message. A balance button appears for records that have a balance and reports the
 * tapped record to the optional click listener. Holders are recycled, so every bind sets the
 * visibility of each view it may have changed.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sg.gov.jallelin.healthhub.R;

public final class ScanAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case the list shows no items.
     */
    private List<SubsidyRecord> items;
    private Context context;

    /**
     * Null when the two-argument constructor is used; then the balance buttons get no click
     * handler from this adapter.
     */
    ScanAdapter.OnItemClickListener listener;


    /**
     * Caches the item's views. The `rows` list keeps the detail rows in the same order as detail
     * keys 0 to 6, which the striping in `bindRecordRows` depends on.
     */
    static final class ScanViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView dateText;
        Button viewBalanceButton;
        TextView clinicNameText;
        View header;
        View headerDivider;
        private View recordSection;
        private TextView noRecordText;

        private TextView subsidyTypeValue;
        private TextView subsidyTierValue;
        private TextView procedureValue;
        private TextView quantityValue;
        private TextView beforeSubsidyValue;
        private TextView claimedValue;
        private TextView afterSubsidyValue;

        private LinearLayout subsidyTypeRow;
        private LinearLayout subsidyTierRow;
        private LinearLayout procedureRow;
        private LinearLayout quantityRow;
        private LinearLayout beforeSubsidyRow;
        private LinearLayout claimedRow;
        private LinearLayout afterSubsidyRow;

        private ArrayList<LinearLayout> rows;

        private Context context;

        ScanViewHolder(final View itemView, Context context) {
            super(itemView);
            this.context = context;
            header = itemView.findViewById(R.id.subsidy_type_header);
            headerDivider = itemView.findViewById(R.id.subsidy_type_header_divider);
            nameText = itemView.findViewById(R.id.subsidy_type_name);
            noRecordText = itemView.findViewById(R.id.subsidy_type_record_no_record_message);
            recordSection = itemView.findViewById(R.id.subsidy_type_record_section);
            dateText = itemView.findViewById(R.id.subsidy_type_record_date);
            viewBalanceButton = itemView.findViewById(R.id.subsidy_type_view_balance);
            clinicNameText = itemView.findViewById(R.id.subsidy_type_record_clinic_name);

            subsidyTypeRow = itemView.findViewById(R.id.subsidy_type_record_row_subsidy_type);
            subsidyTierRow = itemView.findViewById(R.id.subsidy_type_record_row_subsidy_tier);
            procedureRow = itemView.findViewById(R.id.subsidy_type_record_row_subsidy_procedure);
            quantityRow = itemView.findViewById(R.id.subsidy_type_record_row_subsidy_quantity);
            beforeSubsidyRow = itemView.findViewById(R.id.subsidy_type_record_row_subsidy_before_subsidy);
            claimedRow = itemView.findViewById(R.id.subsidy_type_record_row_subsidy_claimed);
            afterSubsidyRow = itemView.findViewById(R.id.subsidy_type_record_row_subsidy_after_subsidy);

            // The order here sets the stripe order, so a new detail row must be added in its
            // on-screen position.
            rows = new ArrayList<>();
            rows.add(subsidyTypeRow);
            rows.add(subsidyTierRow);
            rows.add(procedureRow);
            rows.add(quantityRow);
            rows.add(beforeSubsidyRow);
            rows.add(claimedRow);
            rows.add(afterSubsidyRow);

            subsidyTypeValue = itemView.findViewById(R.id.subsidy_type_record_value_subsidy_type);
            subsidyTierValue = itemView.findViewById(R.id.subsidy_type_record_value_subsidy_tier);
            procedureValue = itemView.findViewById(R.id.subsidy_type_record_value_subsidy_procedure);
            quantityValue = itemView.findViewById(R.id.subsidy_type_record_value_subsidy_quantity);
            beforeSubsidyValue = itemView.findViewById(R.id.subsidy_type_record_value_subsidy_before_subsidy);
            claimedValue = itemView.findViewById(R.id.subsidy_type_record_value_subsidy_claimed);
            afterSubsidyValue = itemView.findViewById(R.id.subsidy_type_record_value_after_subsidy);

            dateText.setTypeface(AppHelper.getTypeface());

            // From Lollipop on, the button gets the theme's borderless ripple background; older
            // versions get the bordered selectable background. Both are resolved from the holder's
            // context theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                TypedValue outValue = new TypedValue();
                this.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
                viewBalanceButton.setBackgroundResource(outValue.resourceId);
            } else {
                TypedValue outValue = new TypedValue();
                this.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                viewBalanceButton.setBackgroundResource(outValue.resourceId);
            }
        }

        /**
         * The no-record message and the record section are always opposite, so exactly one of them
         * is visible.
         */
        public final void setNoRecord(boolean noRecord) {
            if (noRecord) {
                noRecordText.setVisibility(View.VISIBLE);
                recordSection.setVisibility(View.GONE);
            } else {
                noRecordText.setVisibility(View.GONE);
                recordSection.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Each detail key from 0 to 6 fills one row. If the key is present, the row gets its text
         * and is shown; if it is absent, the row is GONE. Every row is set on each call, so a
         * recycled holder never keeps rows from an earlier record.
         */
        public final void bindRecordRows(SubsidyRecord model) {

            // Subsidy Type
            if (model.details.containsKey(0)) {
                subsidyTypeValue.setText(model.details.get(0));
                subsidyTypeRow.setVisibility(View.VISIBLE);
            } else {
                subsidyTypeRow.setVisibility(View.GONE);
            }

            // Subsidy Tier
            if (model.details.containsKey(1)) {
                subsidyTierValue.setText(model.details.get(1));
                subsidyTierValue.setText(model.details.get(1));
                subsidyTierRow.setVisibility(View.VISIBLE);
            } else {
                subsidyTierRow.setVisibility(View.GONE);
            }

            // Procedure
            if (model.details.containsKey(2)) {
                procedureValue.setText(model.details.get(2));
                procedureRow.setVisibility(View.VISIBLE);
            } else {
                procedureRow.setVisibility(View.GONE);
            }

            // Quantity
            if (model.details.containsKey(3)) {
                quantityValue.setText(model.details.get(3));
                quantityRow.setVisibility(View.VISIBLE);
            } else {
                quantityRow.setVisibility(View.GONE);
            }

            // Before Subsidy
            if (model.details.containsKey(4)) {
                beforeSubsidyValue.setText(model.details.get(4));
                beforeSubsidyRow.setVisibility(View.VISIBLE);
            } else {
                beforeSubsidyRow.setVisibility(View.GONE);
            }

            // Claimed
            if (model.details.containsKey(5)) {
                claimedValue.setText(model.details.get(5));
                claimedRow.setVisibility(View.VISIBLE);
            } else {
                claimedRow.setVisibility(View.GONE);
            }

            // After Subsidy
            if (model.details.containsKey(6)) {
                afterSubsidyValue.setText(model.details.get(6));
                afterSubsidyRow.setVisibility(View.VISIBLE);
            } else {
                afterSubsidyRow.setVisibility(View.GONE);
            }

            // Only visible rows are counted, so the stripes alternate with no gaps. For example,
            // if only keys 0, 2 and 5 are present, the type row is white, the procedure row is
            // grey and the claimed row is white again.
            int count = 0;
            for (int i = 0; i < rows.size(); i++) {
                LinearLayout row = rows.get(i);
                if (row.getVisibility() == View.VISIBLE) {
                    count++;
                    if (count % 2 == 0) {
                        row.setBackgroundColor(Color.parseColor("#e6e6e6"));
                    } else {
                        row.setBackgroundColor(Color.WHITE);
                    }
                }
            }
        }
    }

    /**
     * Keeps a reference to the caller's list instead of copying it, so the caller's later changes
     * to the list are what the adapter shows.
     */
    public ScanAdapter(ArrayList<SubsidyRecord> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public ScanAdapter(ArrayList<SubsidyRecord> items, Context context, OnItemClickListener listener) {
        this.listener = listener;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // subsidy record list item layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(2131558763, parent, false);
        // The holder gets the adapter's context, not the parent's, and uses its theme to resolve
        // the button background.
        RecyclerView.ViewHolder viewHolder = new ScanViewHolder(itemView, this.context);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ScanViewHolder viewHolder = (ScanViewHolder) holder;
        final SubsidyRecord model = items.get(position);

        if (null != listener) {
            // The handler captures the model bound at this moment; if the holder is rebound, the
            // handler is replaced with one for the new model.
            viewHolder.viewBalanceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(model);
                }
            });
        }

        if (model.hasBalance) {
            viewHolder.viewBalanceButton.setVisibility(View.VISIBLE);
            // A "Common Illness" type, compared case-insensitively, gets the visit-balance label;
            // every other type with a balance gets the subsidy-balance label.
            if (model.typeName.equalsIgnoreCase("Common Illness")) {
                viewHolder.viewBalanceButton.setText("View Visit Balance");
            } else {
                viewHolder.viewBalanceButton.setText("View Subsidy Balance");
            }
        } else {
            viewHolder.viewBalanceButton.setVisibility(View.GONE);
        }

        // The header is reset to visible before the branches, because the continuation case hides
        // it and a recycled holder could otherwise stay headerless.
        viewHolder.header.setVisibility(View.VISIBLE);
        viewHolder.headerDivider.setVisibility(View.VISIBLE);

        if (model.hasHeaderRecord) {
            viewHolder.nameText.setText(model.typeName);
            viewHolder.setNoRecord(false);
            viewHolder.dateText.setText(model.date);
            viewHolder.clinicNameText.setText(model.clinicName);
            viewHolder.bindRecordRows(model);
        } else {
            // A non-empty additional record continues the previous item, so it shows its date,
            // clinic and rows without repeating the type header.
            if (!model.isEmpty && model.isAdditionalRecord) {
                viewHolder.header.setVisibility(View.GONE);
                viewHolder.headerDivider.setVisibility(View.GONE);
                viewHolder.setNoRecord(false);
                viewHolder.dateText.setText(model.date);
                viewHolder.clinicNameText.setText(model.clinicName);
                viewHolder.bindRecordRows(model);
            } else {
                // All remaining cases, including empty records, show the type name with the
                // no-record message and leave the detail rows untouched.
                viewHolder.nameText.setText(model.typeName);
                viewHolder.setNoRecord(true);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SubsidyRecord item);
    }
}
