/*
 * Builds and binds the rows of a three-level expandable filter list held in the base adapter's
 * visibleItems. getItemViewType maps each visible item to type 0, 1 or 2. onCreateViewHolder
 * builds the matching holder in code and attaches the one shared click listener. onBindViewHolder
 * fills each row according to its holder class. The header's text box writes each edit back into
 * its bound GrandParentItem, so the keyword lives in the item and survives recycling. Arrows sit
 * at 0 degrees (collapsed) or 180 degrees (expanded).
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.directory.models.ChildItem;
import sg.gov.jallelin.healthhub.directory.models.GrandParentItem;
import sg.gov.jallelin.healthhub.directory.models.MoreOptionsItem;
import sg.gov.jallelin.healthhub.directory.models.ParentItem;

/**
 * The rows of the directory filter screen (ConnectConsumer): a header per filter section
 * (GrandParentItem; component type 1 is the keyword search, whose text box is group), a row per
 * sub-group with its expand arrow (ParentItem) and a checked row per option (ChildItem, "more
 * options"). Every row tap goes to the screen's click listener.
 */
public final class FilterAdapter extends ExpandableItemAdapter {
    private final Context context;
    /**
     * One listener serves every row. It is set when the holder is created, not on each bind, so it
     * must find the tapped item from the view itself.
     */
    private final View.OnClickListener onItemClicked;

    public FilterAdapter(Context context, View.OnClickListener onItemClicked, Collection<? extends ExpandableItem> items, OnFilterActionListener listener) {
        // The base adapter owns the items and the listener and exposes the visible rows as
        // visibleItems.
        super(items, listener);
        this.context = context;
        this.onItemClicked = onItemClicked;
    }

    /** Points the arrow down when collapsed and up when expanded, at once. */
    public static void rotateIcon(boolean expanded, ImageView icon) {
        icon.setRotation(expanded ? 180.0F : 0.0F);
    }

    /** Turns the arrow half a circle, from the other position to the one rotateIcon gives. */
    public static void animateIcon(boolean expanded, ImageView icon) {
        // This should be called after the state has flipped. For example, with expanded true the
        // arrow jumps to 0 degrees and turns to 180 degrees over 200 ms.
        icon.setRotation(expanded ? 0.0F : 180.0F);
        icon.animate().rotation(expanded ? 180.0F : 0.0F).setDuration(200L).start();
    }

    @Override
    public int getItemViewType(int position) {
        ExpandableItem item = visibleItems.get(position);
        if (item instanceof GrandParentItem) {
            return 0;
        }
        // Every item that is neither a GrandParentItem nor a ParentItem becomes an option row.
        // Such items must be a ChildItem or a MoreOptionsItem, the only two casts the bind step
        // makes.
        return item instanceof ParentItem ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The numbers must match getItemViewType: 0 is a header, 1 is a sub-group and anything
        // else is an option.
        if (viewType == 0) {
            holder = new ExpandableHolder(context);
        } else if (viewType == 1) {
            holder = new IconHolder(context);
        } else {
            holder = new OptionHolder(context);
        }
        holder.itemView.setOnClickListener(onItemClicked);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableItem item = visibleItems.get(position);
        // The holder's class stands in for the view type, because each type gets its own holder
        // class.
        if (holder instanceof ExpandableHolder) {
            ExpandableHolder header = (ExpandableHolder) holder;
            GrandParentItem section = (GrandParentItem) item;
            // bound must be set before setText, because setText fires afterTextChanged. A recycled
            // holder that still pointed at its previous section would copy this section's keyword
            // into that older item.
            header.bound = section;
            header.title.setText(section.getDisplayName());
            // Only the keyword section shows the box. Other sections still get setText, which
            // writes their own text back to themselves.
            header.group.setVisibility(section.getComponentType() == 1 ? View.VISIBLE : View.GONE);
            header.group.setText(section.getSearchText());
            // Binding sets the arrow without animation, so scrolling does not spin arrows.
            // animateIcon is kept for taps.
            rotateIcon(!section.isCollapsed(), header.icon);
        } else if (holder instanceof IconHolder) {
            IconHolder row = (IconHolder) holder;
            row.title.setText(((ParentItem) item).getDisplayName());
            rotateIcon(!item.isCollapsed(), row.icon);
        } else {
            CheckedTextView option = (CheckedTextView) holder.itemView;
            // An option shows a ChildItem's display name, otherwise the MoreOptionsItem's title.
            option.setText(item instanceof ChildItem ? ((ChildItem) item).getDisplayName() : ((MoreOptionsItem) item).getTitle());
            option.setChecked(item.isSelected());
        }
    }

    /** A section header; group holds the keyword of the search section. */
    public static final class ExpandableHolder extends RecyclerView.ViewHolder {
        final TextView title;
        public final EditText group;
        public final ImageView icon;
        GrandParentItem bound;

        ExpandableHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            // Title, arrow and text box are stacked in that order.
            row.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(context);
            group = new EditText(context);
            icon = new ImageView(context);
            icon.setImageResource(R.drawable.icon_arrow_down);
            row.addView(title);
            row.addView(icon);
            row.addView(group);
            group.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    // Before the first bind there is no item, so typing is ignored.
                    if (bound != null) {
                        bound.setSearchText(text.toString());
                    }
                }
            });
        }
    }

    /** A sub-group row with its expand arrow. */
    public static final class IconHolder extends RecyclerView.ViewHolder {
        final TextView title;
        public final ImageView icon;

        IconHolder(Context context) {
            // A LinearLayout is horizontal by default, so the arrow sits to the right of the
            // title.
            super(new LinearLayout(context));
            title = new TextView(context);
            icon = new ImageView(context);
            icon.setImageResource(R.drawable.icon_arrow_down);
            ((LinearLayout) itemView).addView(title);
            ((LinearLayout) itemView).addView(icon);
        }
    }

    static final class OptionHolder extends RecyclerView.ViewHolder {
        OptionHolder(Context context) {
            super(new CheckedTextView(context));
            // Reads the theme's multiple-choice indicator, so the option row shows a checkbox.
            android.content.res.TypedArray indicator = context.obtainStyledAttributes(new int[]{android.R.attr.listChoiceIndicatorMultiple});
            ((CheckedTextView) itemView).setCheckMarkDrawable(indicator.getDrawable(0));
            // The TypedArray is recycled once its drawable has been taken.
            indicator.recycle();
        }
    }
}
