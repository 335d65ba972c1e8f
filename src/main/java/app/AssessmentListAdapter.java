/*
 * Shows a shared list of items as assessment rows. onCreateViewHolder inflates a row, whose holder
 * finds the three texts once; onBindViewHolder fills them from the item at the position and sets a
 * tap that passes that item to the listener. The adapter keeps the caller's list itself rather
 * than a copy, so items its owner appends count in getItemCount at once.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVerifiedDRAListResponse;

/**
 * The verified health risk assessments HraListActivity lists, one row each (type, category and
 * date). Items are plain Objects; HraListActivity appends later pages to items itself. A tap hands
 * the row's item to the listener.
 */
public final class AssessmentListAdapter extends RecyclerView.Adapter<AssessmentListAdapter.AssessmentViewHolder> {
    public final ArrayList<Object> items;
    /** The list's paging state; HraListActivity clears it when it appends a page. */
    public final ObservableField<Object> state = new ObservableField<>();
    private final OnItemClickListener listener;

    public AssessmentListAdapter(ArrayList<Object> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public AssessmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssessmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hra_assessment, parent, false));
    }

    @Override
    public void onBindViewHolder(AssessmentViewHolder holder, int position) {
        // Only VerifiedAssessment items get texts; any other object gets only the tap listener.
        final Object item = items.get(position);
        if (item instanceof GetVerifiedDRAListResponse.VerifiedAssessment) {
            GetVerifiedDRAListResponse.VerifiedAssessment assessment = (GetVerifiedDRAListResponse.VerifiedAssessment) item;
            holder.typeText.setText(assessment.getAssessmentType());
            holder.categoryText.setText(assessment.getCategory());
            // When parseDate yields a Date, it is shown as a two-digit day, a short month name and
            // a four-digit year; otherwise the raw date string is shown as received.
            java.util.Date date = CommonUtils.parseDate(assessment.getAssessmentDate(), false);
            holder.dateText.setText(date != null ? android.text.format.DateFormat.format("dd MMM yyyy", date) : assessment.getAssessmentDate());
        }
        // A new listener is set on each bind, so a recycled row hands on the item it was last
        // bound to, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call.
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    static final class AssessmentViewHolder extends RecyclerView.ViewHolder {
        final TextView typeText;
        final TextView categoryText;
        final TextView dateText;

        AssessmentViewHolder(View view) {
            super(view);
            typeText = (TextView) view.findViewById(R.id.text_assessment_type);
            categoryText = (TextView) view.findViewById(R.id.text_assessment_category);
            dateText = (TextView) view.findViewById(R.id.text_assessment_date);
        }
    }
}
