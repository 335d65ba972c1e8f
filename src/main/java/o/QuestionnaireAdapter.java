package o;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The lifestyle questionnaire's question list (vhb_questionnaires_questions), one text row per
 * question. The questionnaire's questions stand nowhere in the tree (no model or endpoint of
 * them), so the list holds none.
 */
public final class QuestionnaireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    public QuestionnaireAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(this.context)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final int getItemCount() {
        return 0;
    }
}
