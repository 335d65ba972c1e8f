/*
 * Abstract data-binding base for a list row: it holds four text views, a footer view and the bound
 * Item, and subclasses implement setItem to store the item and refresh the views.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a list row that shows one item.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public final View mFooter;
    public final TextView mDescription;
    public final TextView mCaption;
    public final TextView mTitle;
    public final TextView mLabel;
    protected ListModel.Section.Item item;

    /**
     * Views are assigned by position, the fourth TextView going to mTitle, so field names do not
     * match parameter names.
     */
    protected ListItemBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, TextView priceView, TextView descriptionView, View divider) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.mLabel = titleView;
        this.mDescription = subtitleView;
        this.mCaption = priceView;
        this.mTitle = descriptionView;
        this.mFooter = divider;
    }

    public abstract void setItem(ListModel.Section.Item item);
}
