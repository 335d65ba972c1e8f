/*
 * Flattens sections into one RecyclerView list, where each section is a header row followed by
 * itemCount(section) rows. getItemCount rebuilds the map from header position to section index, so
 * the map matches the data only after RecyclerView has called it. getItemViewType and
 * onBindViewHolder read that map to tell headers (type 0) from items (type 1), and locate turns an
 * item position into a section and a row. Subclasses supply the counts, the view holders and the
 * binding.
 */
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class SectionedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Keys are header positions inserted in ascending order, and locate depends on that order.
     */
    private final LinkedHashMap<Integer, Integer> positions = new LinkedHashMap<>();

    public abstract int itemCount(int section);

    public abstract VH createViewHolder(ViewGroup viewGroup, boolean header);

    public abstract void bindHeader(VH vh, int section);

    public abstract void bindItem(VH vh, int section, int row);

    public abstract int sectionCount();

    /**
     * Finds the last header position below the given position. With sections of 2 and 3 items,
     * headers sit at 0 and 3, so position 5 stops after key 3 and yields section 1, row 5 - 3 - 1
     * = 1.
     */
    private int[] locate(int position) {
        synchronized(positions) {
            int sectionIndex = -1;

            Iterator it = positions.keySet().iterator();
            while (it.hasNext()) {
                Integer pos = (Integer)it.next();
                if (position <= pos.intValue()) {
                    break;
                }
                sectionIndex = pos.intValue();
            }

            return new int[]{((Integer)positions.get(Integer.valueOf(sectionIndex))).intValue(), position - sectionIndex - 1};
        }
    }

    @Override
    public final int getItemCount() {
        int offset = 0;

        // The map is rebuilt on every call. With zero sections it stays empty and the count is 0.
        positions.clear();
        for (int i = 0; i < sectionCount(); i++) {
            positions.put(Integer.valueOf(offset), Integer.valueOf(i));
            // The 1 counts the section's header row, so the next header follows the last item.
            offset += itemCount(i) + 1;
        }

        return offset;
    }

    @Override
    @Deprecated
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType == 0);
    }

    @Override
    @Deprecated
    public final void onBindViewHolder(VH holder, int position) {
        // Grid params are replaced with new match-parent width, wrap-content height staggered
        // params. Other param types get no span change.
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                holder.itemView.getLayoutParams() instanceof GridLayoutManager.LayoutParams
                        ? new StaggeredGridLayoutManager.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT)
                        : holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                        ? (StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams()
                        : null;

        // A position is a header exactly when it is a key recorded by the last getItemCount.
        boolean isHeader = positions.get(Integer.valueOf(position)) != null;
        if (isHeader) {
            if (layoutParams != null) {
                // Full span lets a header stretch across every column of a staggered grid.
                layoutParams.setFullSpan(true);
            }
            bindHeader(holder, ((Integer)positions.get(Integer.valueOf(position))).intValue());
        } else {
            if (layoutParams != null) {
                layoutParams.setFullSpan(false);
            }
            int[] indexPath = locate(position);
            bindItem(holder, indexPath[0], indexPath[1]);
        }

        // The params are set back on the view so that a newly created staggered params object
        // takes effect.
        if (layoutParams != null) {
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    @Deprecated
    public final void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        // The base implementation ignores the payloads and calls the two-argument bind above.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    @Deprecated
    public final int getItemViewType(int position) {
        boolean isHeader = positions.get(Integer.valueOf(position)) != null;
        return isHeader ? 0 : 1;
    }
}
