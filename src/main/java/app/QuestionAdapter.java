/*
 * RecyclerView adapter that shows a list of Question objects, inflating one data-bound layout per
 * row and giving each row's Question to its binding. The public questions list has no default
 * value, so it must be assigned before the RecyclerView asks for the count or binds a row; until
 * then both methods throw through throwUninitialized.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import o.Question;
import o.NullChecks;

public final class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every count and bind, so after replacing it the adapter must be notified before the
     * view shows the new rows.
     */
    public List<Question> questions;
    private final Context context;

    public QuestionAdapter(Context context) {
        NullChecks.checkParameterNotNull((Object) context, "context");
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NullChecks.checkParameterNotNull((Object) viewGroup, "viewGroup");
        // Every view type gets the same layout. attachToParent is false because the RecyclerView
        // adds the row itself.
        QuestionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), 2131558864, viewGroup, false);
        NullChecks.checkValueNotNull(binding, "it");
        return new QuestionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        List<Question> list = this.questions;
        if (list == null) {
            NullChecks.throwUninitialized("questions");
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder articleRecyclerViewHolder, int position) {
        NullChecks.checkParameterNotNull((Object) articleRecyclerViewHolder, "viewModel");
        QuestionViewHolder viewHolder = (QuestionViewHolder) articleRecyclerViewHolder;
        List<Question> list = this.questions;
        if (list == null) {
            NullChecks.throwUninitialized("questions");
        }
        // The RecyclerView passes a position below getItemCount, which is list.size().
        Question question = list.get(position);
        NullChecks.checkParameterNotNull((Object) question, "question");
        viewHolder.binding.setQuestion(question);
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {

        final QuestionItemBinding binding;

        public QuestionViewHolder(QuestionItemBinding binding) {
            super(binding.root);
            NullChecks.checkParameterNotNull((Object) binding, "binding");
            this.binding = binding;
        }
    }
}
