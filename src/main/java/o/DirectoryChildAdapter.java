/*
 * Shows a list of child filter rows, each with a name and a checkbox; tapping a row flips the
 * selected flag on its ChildItem and updates the checkbox to match. The row's adapter position
 * travels in the view's tag from onBindViewHolder to the holder's click listener. The list is kept
 * by reference, so toggles change the caller's ChildItem objects directly.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.directory.models.ChildItem;

public final class DirectoryChildAdapter extends RecyclerView.Adapter {
    /**
     * The only value getItemViewType returns, so the else branches throw only if that method
     * changes.
     */
    private static final int CHILD = 0;
    private final View.OnClickListener itemClickListener;
    /**
     * Assigned by reference, not copied; onBindViewHolder casts every entry to ChildItem.
     */
    private ArrayList<? extends ExpandableItem> items;

    public DirectoryChildAdapter(View.OnClickListener onClickListener,
                                 ArrayList<? extends ExpandableItem> items)
    {
        itemClickListener = onClickListener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CHILD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_child_filter, parent, false);
            ChildViewHolder viewHolder = new ChildViewHolder(view);
            // onBindViewHolder later replaces this with the holder's own toggling listener, so
            // this listener only applies to a row before its first bind.
            view.setOnClickListener(itemClickListener);
            return viewHolder;
        } else {
            throw new IllegalStateException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == CHILD) {
            ChildViewHolder childViewHolder = (ChildViewHolder) viewHolder;
            ChildItem childItem = (ChildItem) items.get(position);

            childViewHolder.nameView.setText(childItem.getDisplayName());
            // The click listener reads this tag back with Integer.parseInt, and rebinding a
            // recycled view refreshes it to the new position.
            childViewHolder.itemView.setTag(position);
            childViewHolder.itemView.setOnClickListener(childViewHolder.itemClickListener);

            childViewHolder.checkBox.setChecked(childItem.isSelected());
        } else {
            throw new IllegalStateException("unknown viewType");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CHILD;
    }

    final class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;        // R.id.tv_child
        CheckBox checkBox;        // R.id.check_box_child
        View itemView;
        private View moreSelectionsView;
        private View.OnClickListener itemClickListener;


        ChildViewHolder(View itemView) {
            super(itemView);
            itemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a row bound at position 3 has tag 3, so a tap flips items[3] from
                    // unselected to selected and ticks the box.
                    int position = Integer.parseInt(itemView.getTag().toString());
                    // An entry that is not a ChildItem leaves this false, so the box is cleared
                    // and no flag changes.
                    boolean isChecked = false;

                    if(items.get(position) instanceof ChildItem)
                    {
                        isChecked = !((ChildItem) items.get(position)).isSelected();
                        ((ChildItem) items.get(position)).setSelected(isChecked);
                    }
                    checkBox.setChecked(isChecked);
                }
            };

            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.tv_child);
            checkBox = itemView.findViewById(R.id.check_box_child);

            moreSelectionsView = itemView.findViewById(R.id.view_more_selections);
            itemView.findViewById(R.id.edit_more_selections);
            // The more-selections area is hidden for every child row.
            moreSelectionsView.setVisibility(View.GONE);
        }
    }
}
