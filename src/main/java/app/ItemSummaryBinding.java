package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the record summary binding (layout item_covid_test_art_record_content): a title, a
 * subtitle and a button whose background comes from the bound item.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final ImageButton button;
    protected RecordItems.ItemModel item;

    protected ItemSummaryBinding(Object bindingComponent, View root, TextView title, TextView subtitle,
                                 ImageButton button) {
        // No observable fields: changes arrive only through setItem.
        super(bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    public abstract void setItem(RecordItems.ItemModel itemModel);
}
