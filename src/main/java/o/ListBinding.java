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
    public final TextView mSubtitle;
    public final LinearLayout mItemsContainer;
    public final TextView mTitle;
    protected app.ListModel.Section mState;

    protected ListBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, TextView textView2) {
        // The 1 is the observed local field count. The second TextView argument becomes mSubtitle,
        // not mItemsContainer.
        super(obj, view, 1);
        this.mTitle = textView;
        this.mItemsContainer = linearLayout;
        this.mSubtitle = textView2;
    }

    public abstract void setState(app.ListModel.Section state);
}
