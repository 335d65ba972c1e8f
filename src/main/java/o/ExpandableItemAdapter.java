/*
 * Turns trees of ExpandableItem into the flat row list a RecyclerView shows, and keeps that list
 * in step as rows open and close. The constructor walks each top-level item with collectChildren:
 * the descendants of selected items are shown, and the rest are parked in collapsedChildren under
 * their collapsed item. expand puts a parked list back right after its item. toggle and
 * collapseItem remove descendants and park them, and deselectRange collapses a run of rows. Rows
 * are matched by equals, and listener hears of each expand and of each collapse done by toggle.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import sg.gov.jallelin.healthhub.directory.models.GrandParentItem;
import sg.gov.jallelin.healthhub.directory.models.ParentItem;

public abstract class ExpandableItemAdapter extends RecyclerView.Adapter {
    private boolean notifyEnabled;
    /**
     * The rows in display order; getItemCount and every position argument index into this list.
     */
    public List<ExpandableItem> visibleItems;
    /**
     * Scratch list for one top-level item during construction: ParentItem descendants and, through
     * merges, the rows a selected GrandParentItem shows.
     */
    private ArrayList<ExpandableItem> parents;
    /**
     * Maps a collapsed item to the rows removed from under it, which expand puts back in the same
     * order.
     */
    private HashMap<ExpandableItem, List<? extends ExpandableItem>> collapsedChildren;
    /**
     * expand and toggle both call it without a null check, so it must be set before either runs.
     */
    private OnFilterActionListener listener;

    public ExpandableItemAdapter(Collection<? extends ExpandableItem> items, OnFilterActionListener listener) {
        super();
        this.visibleItems = new ArrayList<>();
        this.collapsedChildren = new HashMap<>();
        this.notifyEnabled = true;
        this.listener = listener;
        if((items != null) && (items.size() > 0)) {
            ArrayList copy = new ArrayList();
            copy.addAll(items);
            int i;
            for(i = 0; i < copy.size(); ++i) {
                ExpandableItem item = ((ExpandableItem)copy.get(i));
                this.visibleItems.add(item);
                // parents is reset for each top-level item, so ParentItems gathered under one tree
                // never show under the next.
                this.parents = new ArrayList<>();
                this.collectChildren(item);
            }
        }
    }

    // Walks the descendants of an item: selected items show their children, others keep them aside as collapsed.
    private void collectChildren(ExpandableItem item) {
        if((item.getChildren() == null) || (item.getChildren().size() == 0)) {
            item.setCollapsed(!item.isSelected());
            return;
        }

        ArrayList leaves = new ArrayList();
        ArrayList stack = new ArrayList();
        int i;
        // Children are pushed last to first, so popping yields them in their own order.
        for(i = item.getChildren().size() - 1; true; --i) {
            if(i < 0) {
                break;
            }

            stack.add(item.getChildren().get(i));
        }

        int count = 0;
        while(!stack.isEmpty()) {
            ExpandableItem child = ((ExpandableItem)stack.remove(stack.size() - 1));
            if((child instanceof ParentItem)) {
                // A ParentItem is recorded before its subtree is walked, so the rows the recursive
                // call merges into parents follow it.
                this.parents.add(child);
            }
            else {
                leaves.add(child);
            }

            // count covers direct children only; deeper rows are counted by the recursive call for
            // their own parent.
            ++count;
            if(child.getChildren() != null) {
                if(child.getChildren().isEmpty()) {
                    continue;
                }

                if((child.isSelected()) && !this.parents.contains(child)) {
                    this.parents.add(child);
                }

                this.collectChildren(child);
            }
        }

        Object parent;
        // Example: a selected GrandParentItem G has a selected ParentItem P1 with leaves L1 and
        // L2, and an unselected ParentItem P2. P1 is recorded and its call merges L1 and L2 into
        // parents; P2 is recorded and parks its own leaves. G then appends P1, L1, L2, P2 to
        // visibleItems.
        if(item.isSelected()) {
            item.setCollapsed(false);
            if((item instanceof GrandParentItem)) {
                Iterator parentIterator = this.parents.iterator();
                while(true) {
                    if(!(parentIterator.hasNext())) {
                        break;
                    }

                    parent = parentIterator.next();
                    if(!(this.visibleItems.contains(parent))) {
                        this.visibleItems.add(((ExpandableItem)parent));
                    }
                }

                Iterator leafIterator = leaves.iterator();
                while(leafIterator.hasNext()) {
                    Object leaf = leafIterator.next();
                    if((this.visibleItems.contains(leaf))) {
                        continue;
                    }

                    this.visibleItems.add(((ExpandableItem)leaf));
                }
            }
            else {
                // A selected item of neither type neither shows nor parks its rows.
                if(!(item instanceof ParentItem)) {
                    return;
                }

                // A selected ParentItem hands its leaves up through parents, where the enclosing
                // GrandParentItem's call adds them to visibleItems.
                Iterator leafIterator = leaves.iterator();
                while(leafIterator.hasNext()) {
                    Object leaf = leafIterator.next();
                    if((this.parents.contains(leaf))) {
                        continue;
                    }

                    this.parents.add(((ExpandableItem)leaf));
                }
            }

            return;
        }

        // An unselected item parks its non-ParentItem children and reports its direct child count.
        this.collapsedChildren.put(item, leaves);
        item.setCollapsed(true);
        item.setItemCount(count);
    }

    @Override
    public int getItemCount() {
        return this.visibleItems == null ? 0 : this.visibleItems.size();
    }

    /**
     * Does nothing for an open item. Otherwise the item becomes open and selected with its count
     * zeroed, and the parked rows go in at position + 1, so position must hold the item they were
     * parked under.
     */
    public final void expand(int position) {
        ExpandableItem item = ((ExpandableItem)this.visibleItems.get(position));
        if(!(item.isCollapsed())) {
            return;
        }

        Collection children = ((Collection)this.collapsedChildren.remove(item));
        item.setCollapsed(false);
        item.setSelected(true);
        item.setItemCount(0);
        this.notifyItemChanged(position);
        if((children != null) && (children.size() > 0)) {
            this.visibleItems.addAll(position + 1, children);
            if(this.notifyEnabled) {
                this.notifyItemRangeInserted(position + 1, children.size());
            }
        }

        OnFilterActionListener toggleListener = this.listener;
        this.visibleItems.get(position);
        toggleListener.expand(position);
    }

    // Deselects and collapses items from start to end, stopping after the top-level item with the given order.
    public final void deselectRange(int start, int end, int order) {
        if((this.visibleItems == null) || (this.visibleItems.size() == 0)) {
            return;
        }

        while(true) {
            if(start > end) {
                break;
            }

            ExpandableItem item = ((ExpandableItem)this.visibleItems.get(start));
            // Only top-level rows are deselected; nested rows keep their selection, since
            // collapseItem is called with deselect false.
            if(item.isTopLevelItem()) {
                item.setSelected(false);
            }

            // Collapsing removes the item's descendants from visibleItems, so start + 1 is the
            // next remaining row. end is moved back by the number of rows removed.
            int sizeBefore = this.visibleItems.size();
            this.collapseItem(item, false);
            end -= sizeBefore - this.visibleItems.size();
            if(!item.isTopLevelItem()) {
                ++start;
                continue;
            }
            else {
                // The top-level row whose order matches is collapsed before the loop stops, so it
                // is part of the range.
                if(item.getOrder() == order) {
                    break;
                }
                else {
                    ++start;
                    continue;
                }
            }
        }

        // collapseItem sends no notifications, so the whole list is refreshed once here.
        this.notifyDataSetChanged();
    }

    /**
     * Each direct child is removed from visibleItems after its own subtree is collapsed, so every
     * level parks only its own direct children. Expanding this item later brings back just those,
     * and children that have children come back collapsed. No adapter notifications are sent here;
     * callers send them.
     */
    public final void collapseItem(ExpandableItem item, boolean deselect) {
        if((item.getChildren() == null) || (item.getChildren().isEmpty())) {
            item.setCollapsed(true);
            return;
        }

        ArrayList removed = new ArrayList();
        ArrayList stack = new ArrayList();
        int i;
        for(i = item.getChildren().size() - 1; true; --i) {
            if(i < 0) {
                break;
            }

            stack.add(item.getChildren().get(i));
        }

        i = 0;
        while(!stack.isEmpty()) {
            ExpandableItem child = ((ExpandableItem)stack.remove(stack.size() - 1));
            // With deselect true, every child in the subtree is deselected too.
            if(deselect) {
                child.setSelected(false);
            }

            removed.add(child);
            ++i;
            if(child.getChildren() != null) {
                if(child.getChildren().isEmpty()) {
                }
                else {
                    this.collapseItem(child, deselect);
                }
            }

            this.visibleItems.remove(child);
        }

        this.collapsedChildren.put(item, removed);
        item.setCollapsed(true);
        item.setItemCount(i);
    }

    // Expands a collapsed item; otherwise removes all of its visible descendants.
    public final void toggle(int position) {
        if(this.visibleItems.get(position).isCollapsed()) {
            this.expand(position);
            return;
        }

        ExpandableItem item = ((ExpandableItem)this.visibleItems.get(position));
        if((item.getChildren() == null) || (item.getChildren().isEmpty())) {
            return;
        }

        // Unlike collapseItem, this walk pushes the children of open children onto the same stack,
        // so removed holds every visible descendant in pre-order and count is their total.
        // Example: child A is open with A1 and A2, and child B is collapsed. The pops give A, A1,
        // A2, B with count 4, and rows position + 1 to position + 4 are reported removed.
        ArrayList removed = new ArrayList();
        ArrayList stack = new ArrayList();
        int count;
        for(count = item.getChildren().size() - 1; true; --count) {
            if(count < 0) {
                break;
            }

            stack.add(item.getChildren().get(count));
        }

        count = 0;
        while(!stack.isEmpty()) {
            ExpandableItem child = ((ExpandableItem)stack.remove(stack.size() - 1));
            removed.add(child);
            ++count;
            if(child.getChildren() != null) {
                if(child.getChildren().isEmpty()) {
                }
                else if(!child.isCollapsed()) {
                    // Only an open child's children are walked; a collapsed child's rows are
                    // already parked under it and not shown.
                    int j;
                    for(j = child.getChildren().size() - 1; true; --j) {
                        if(j < 0) {
                            break;
                        }

                        stack.add(child.getChildren().get(j));
                    }
                }
            }

            this.visibleItems.remove(child);
        }

        this.collapsedChildren.put(item, removed);
        item.setCollapsed(true);
        item.setItemCount(count);
        this.notifyItemChanged(position);
        // Reporting one range assumes the descendants sat in the rows just below the item.
        this.notifyItemRangeRemoved(position + 1, count);
        OnFilterActionListener toggleListener = this.listener;
        this.visibleItems.get(position);
        toggleListener.collapse(position);
    }
}
