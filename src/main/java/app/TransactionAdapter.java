/*
 * Adapts the activity's claim list to RecyclerView rows. onCreateViewHolder inflates
 * item_chas_transaction, and Holder looks up its four text views once. onBindViewHolder then sets
 * clinic, type and procedure directly and joins the non-null labelled values into one details
 * text. When a row listener is given, it is attached on each bind, so a tap reports the claim
 * bound at that moment.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import o.ObservableScalarXMap$ScalarDisposable;
import sg.gov.jallelin.healthhub.R;

/**
 * The rows of the CHAS transaction history: one claim each (clinic, claim type, procedure, then
 * date, tier, quantity and the amounts the presenter's toTransactions puts in values). The list is
 * the activity's own, which it refills in place.
 */
public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Holder> {
    /**
     * Label i names values.get(i), so this order must match the presenter's, and values must
     * answer get for indexes 0 to 5.
     */
    private static final String[] LABELS = {"Date", "Tier", "Quantity", "Amount before subsidy", "Subsidy", "Amount after subsidy"};
    /**
     * Held by reference: getItemCount reads its current size, so the activity has to notify the
     * adapter after refilling it.
     */
    private final ArrayList<ObservableScalarXMap$ScalarDisposable> transactions;
    private final Context context;
    /**
     * Stays null with the two-argument constructor, and rows then get no click listener.
     */
    private RowListener rowListener;

    /** A row tap on the CHAS card screen (o.ScanCallback asks for that subsidy type's balance). */
    public interface RowListener {
        void read(ObservableScalarXMap$ScalarDisposable row);
    }

    public TransactionAdapter(ArrayList<ObservableScalarXMap$ScalarDisposable> transactions, Context context) {
        this.transactions = transactions;
        this.context = context;
    }

    public TransactionAdapter(ArrayList<ObservableScalarXMap$ScalarDisposable> transactions, Context context, RowListener rowListener) {
        this(transactions, context);
        this.rowListener = rowListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new Holder(LayoutInflater.from(this.context).inflate(R.layout.item_chas_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ObservableScalarXMap$ScalarDisposable transaction = this.transactions.get(position);
        holder.clinic.setText(transaction.name);
        holder.type.setText(transaction.status);
        holder.procedure.setText(transaction.description);
        StringBuilder details = new StringBuilder();
        // Null values are skipped and a newline goes only between shown lines. Values d, null, q,
        // null, null, null give "Date: d" then "Quantity: q" with no trailing newline, and all
        // null gives empty text.
        for (int i = 0; i < LABELS.length; i++) {
            String value = transaction.values.get(i);
            if (value != null) {
                if (details.length() > 0) {
                    details.append('\n');
                }
                details.append(LABELS[i]).append(": ").append(value);
            }
        }
        holder.details.setText(details.toString());
        if (this.rowListener != null) {
            // Set again on every bind, so a recycled row reports the claim it now shows, not an
            // earlier one.
            holder.itemView.setOnClickListener(v -> this.rowListener.read(transaction));
        }
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView clinic;
        final TextView type;
        final TextView procedure;
        final TextView details;

        Holder(View view) {
            super(view);
            this.clinic = (TextView) view.findViewById(R.id.chas_transaction_clinic);
            this.type = (TextView) view.findViewById(R.id.chas_transaction_type);
            this.procedure = (TextView) view.findViewById(R.id.chas_transaction_procedure);
            this.details = (TextView) view.findViewById(R.id.chas_transaction_details);
        }
    }
}
