/*
 * Binds a QuickLinks.Item to a row: the item's label goes into a TextView, and clicks on the row's
 * view run the item's action. Changes are recorded as bits in mDirtyFlags under the object lock
 * and applied later by executeBindings, which the binding framework runs after requestRebind.
 */
package o;

import app.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class QuickLinkRowBindingImpl extends QuickLinkRowBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View linkView;
    /**
     * Bit 1 marks a new item, and bit 2 marks a full refresh that also attaches the click
     * listener.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mListener;
    private final TextView titleView;

    static {
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_quicklink_nav_icon, 2);
    }

    public QuickLinkRowBindingImpl(DataBindingComponent panel, View root) {
        this(panel, root, mapBindings(panel, root, 3, sIncludes, sViewsWithIds));
    }

    private QuickLinkRowBindingImpl(DataBindingComponent panel, View root, Object[] bindings) {
        super(panel, root);
        this.mDirtyFlags = -1;
        this.linkView = (View) bindings[0];
        this.linkView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Callback id 1 routes clicks back to onCallbackClick.
        this.mListener = new ClickCallback(this, 1);
        synchronized (this) {
            // Only bit 2 is set at first, so the first executeBindings both attaches the listener
            // and sets the title.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.item:
                setItem((QuickLinks.Item) variable);
                return true;
        }
        // Unknown variable ids return false, telling the caller that nothing was bound.
        return false;
    }

    @Override
    public final void setItem(QuickLinks.Item item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are read and cleared together, so changes made during binding are kept for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        QuickLinks.Item item = this.item;
        // Under mask 3 the label is read after either a new item or a full refresh, and a null
        // item leaves the text null. After only setItem the flags are 1, so the title updates but
        // the listener is not set again.
        if (!((j & 3) == 0 || item == null)) {
            str = item.label;
        }
        if ((j & 2) != 0) {
            this.linkView.setOnClickListener(this.mListener);
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onCallbackClick(int _internalCallbackLambdaId) {
        QuickLinks.Item item = this.item;
        if (item != null) {
            // The callback id is ignored, and a click with no item bound does nothing.
            item.action.invoke(item.actionArg);
        }
    }
}
