package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a list section: its header and title texts and the container of its item rows,
 * bound to a ListModel.Section.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final TextView mTitle;
    public final LinearLayout mItemsContainer;
    public final TextView mSubtitle;
    protected app.ListModel.Section mState;

    protected ListBinding(Object bindingComponent, View root, TextView title, LinearLayout itemsContainer, TextView subtitle) {
        // One observed slot: the section's header (0).
        super(bindingComponent, root, 1);
        this.mTitle = title;
        this.mItemsContainer = itemsContainer;
        this.mSubtitle = subtitle;
    }

    public abstract void setState(app.ListModel.Section state);
}
