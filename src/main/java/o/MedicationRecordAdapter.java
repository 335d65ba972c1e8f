/*
 * Turns a shared list of mixed objects into three kinds of rows. getItemViewType picks the kind
 * from each item's class, onCreateViewHolder inflates that kind's layout into a holder, and
 * onBindViewHolder fills the holder from the item at the same position. The list is held by
 * reference, so a caller that changes it must notify the adapter.
 */
package o;

import android.content.Context;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import app.HealthSummary;
import sg.gov.jallelin.healthhub.R;

/**
 * The rows of MedicationsActivity's list, read straight from its items: the disclaimer
 * (DisclaimerRow), a record box per category (HealthSummary: title, its disclaimer, last update;
 * a tap goes to the listener), and at the end the categories that could not be loaded
 * (PendingSection, as a bulleted "name code" list).
 */
public final class MedicationRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The three view-type ids used between getItemViewType and onCreateViewHolder; anything that
     * is not a record or pending row falls back to the disclaimer id 0.
     */
    private static final int TYPE_DISCLAIMER = 0;
    private static final int TYPE_RECORD = 1;
    private static final int TYPE_PENDING = 2;

    private final Context context;
    /**
     * Not copied: this is the caller's list, and getItemCount reads its size each time.
     */
    private final ArrayList<Object> items;
    private final RecordClickListener listener;

    public MedicationRecordAdapter(Context context, ArrayList<Object> items, RecordClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item that is neither a HealthSummary nor a PendingSection, including null, becomes
        // a disclaimer row, and binding then casts it to DisclaimerRow.
        Object item = this.items.get(position);
        if (item instanceof HealthSummary) {
            return TYPE_RECORD;
        }
        return item instanceof PendingSection ? TYPE_PENDING : TYPE_DISCLAIMER;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Each type gets its own layout; the holder class built here is what onBindViewHolder
        // checks later.
        if (viewType == TYPE_RECORD) {
            return new RecordHolder(inflater.inflate(R.layout.item_medications_record, parent, false));
        }
        if (viewType == TYPE_PENDING) {
            return new PendingHolder(inflater.inflate(R.layout.row_error, parent, false));
        }
        return new DisclaimerHolder(inflater.inflate(R.layout.item_medications_disclaimer, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // The holder's class matches the view type chosen for this position, so the casts of item
        // below follow from getItemViewType.
        if (holder instanceof RecordHolder) {
            final HealthSummary record = (HealthSummary) item;
            RecordHolder recordHolder = (RecordHolder) holder;
            recordHolder.titleView.setText(record.title);
            // A null disclaimer shows as empty text; otherwise its HTML tags are rendered, not
            // shown as text.
            recordHolder.disclaimerView.setText(record.disclaimer != null ? Html.fromHtml(record.disclaimer) : "");
            // "N/A" and dates that do not parse are shown as they are.
            Date date = app.CommonUtils.parseDate(record.lastUpdated, false);
            // A parsed date shows as two-digit day, abbreviated month and four-digit year after
            // "Last updated: ".
            recordHolder.lastUpdatedView.setText("Last updated: " + (date != null ? DateFormat.format("dd MMM yyyy", date) : record.lastUpdated));
            // The listener is set again on every bind because holders are recycled; the final
            // record captured here makes a tap report this row's current item.
            recordHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MedicationRecordAdapter.this.listener.onRecordClick(record);
                }
            });
        } else if (holder instanceof PendingHolder) {
            PendingHolder pendingHolder = (PendingHolder) holder;
            // Entries are joined with <br/> only between them; two entries (A, 1) and (B, 2) give
            // "&#8226; A 1<br/>&#8226; B 2", which Html.fromHtml shows as two bulleted lines. No
            // entries gives an empty message.
            StringBuilder lines = new StringBuilder();
            for (SectionEntry entry : ((PendingSection) item).entries) {
                if (lines.length() > 0) {
                    lines.append("<br/>");
                }
                lines.append("&#8226; ").append(entry.name).append(" ").append(entry.content);
            }
            pendingHolder.titleView.setText("Please try again later.");
            pendingHolder.messageView.setText(Html.fromHtml(lines.toString()));
        } else {
            ((DisclaimerHolder) holder).disclaimerView.setText(((DisclaimerRow) item).title);
        }
    }

    /**
     * Each holder looks up its views once, when the view is inflated, so binding does no
     * findViewById calls.
     */
    static final class DisclaimerHolder extends RecyclerView.ViewHolder {
        final TextView disclaimerView;

        DisclaimerHolder(View view) {
            super(view);
            this.disclaimerView = view.findViewById(R.id.textView_disclaimer);
        }
    }

    static final class RecordHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView disclaimerView;
        final TextView lastUpdatedView;

        RecordHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.textView_title);
            this.disclaimerView = view.findViewById(R.id.textView_disclaimer);
            this.lastUpdatedView = view.findViewById(R.id.textView_lastUpdated);
        }
    }

    static final class PendingHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView messageView;

        PendingHolder(View view) {
            super(view);
            // These ids (textview_title, textview_msg) are different resources from the record
            // layout's textView_title.
            this.titleView = view.findViewById(R.id.textview_title);
            this.messageView = view.findViewById(R.id.textview_msg);
        }
    }
}
