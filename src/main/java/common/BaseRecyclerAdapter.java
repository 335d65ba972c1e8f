package common;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters whose rows bind through bindHolder. itemStates keeps one state per
 * row, keyed by the row's position, for screens that add or drop rows as pages load.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SparseArray<Object> itemStates = new SparseArray<>();

    public abstract void bindHolder(BaseViewHolder holder, int position);

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
