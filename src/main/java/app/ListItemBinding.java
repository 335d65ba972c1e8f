package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a list row that shows one item.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public final View divider;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView descriptionView;
    public final TextView titleView;
    protected ListModel.Section.Item item;

    protected ListItemBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, TextView priceView, TextView descriptionView, View divider) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.divider = divider;
    }

    public abstract void setItem(ListModel.Section.Item item);
}
