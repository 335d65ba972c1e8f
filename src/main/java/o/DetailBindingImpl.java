/*
 * Fills a list row's views from one Item: caption, footer, title and label texts go to four
 * TextViews, an empty caption or title hides its view, and a footer View shows only when the item
 * is expanded. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, and pushes values only if
 * bit 1 or bit 2 was set. The Item is read once per pass and never observed, so edits to its
 * fields show only after setItem or invalidateAll.
 */
package o;

import app.RootLayout;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a list item to five TextViews and a footer View; no observable field is ever registered.
 */
public final class DetailBindingImpl extends app.ListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the barrier view's id to slot 6 of the seven-slot bindings array, so mapBindings finds
     * that view though no field holds it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: state changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.item_barrier, 6);
    }

    public DetailBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 of the bindings array is the root layout and slots 1 to 5 are passed to the
     * superclass as the row's views. Their tags are cleared after mapping, and the root is tagged
     * with this binding so the binding can be found from the view.
     */
    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[5], (View) bindings[1]);
        mLabel.setTag(null);
        mDescription.setTag(null);
        mCaption.setTag(null);
        mTitle.setTag(null);
        ((RootLayout) bindings[0]).setTag(null);
        mFooter.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Starts with only the full-rebind bit set, so the first pass binds every view even before
        // any item is set.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.item:
                setItem((app.ListModel.Section.Item) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setItem(app.ListModel.Section.Item state) {
        item = state;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setItem that races with this
        // pass sets its bit again for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.ListModel.Section.Item state = item;
        String stateCaption = null;
        int stateCaptionVisibility = 0;
        long stateDirtyFlags = dirtyFlags & 3L;
        String stateTitle;
        String stateFooter;
        String stateLabel;
        int stateTitleVisibility;
        int stateFooterVisibility;
        if (stateDirtyFlags != 0L) {
            boolean stateExpanded;
            if (state != null) {
                stateLabel = state.label;
                stateCaption = state.caption;
                stateTitle = state.title;
                stateExpanded = state.expanded;
                stateFooter = state.footer;
            } else {
                stateTitle = null;
                stateFooter = null;
                stateLabel = null;
                stateExpanded = false;
            }
            if (stateDirtyFlags != 0L) {
                dirtyFlags |= stateExpanded ? 8L : 4L;
            }
            boolean stateCaptionEmpty;
            // A null caption counts as not empty, so the label view stays visible with no text,
            // and only an empty string hides it. For example, caption "" gives GONE and caption
            // null gives VISIBLE; the title check works the same way.
            if (stateCaption != null) {
                stateCaptionEmpty = stateCaption.isEmpty();
            } else {
                stateCaptionEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= stateCaptionEmpty ? 128L : 64L;
            }
            boolean stateTitleEmpty;
            if (stateTitle != null) {
                stateTitleEmpty = stateTitle.isEmpty();
            } else {
                stateTitleEmpty = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= stateTitleEmpty ? 32L : 16L;
            }
            // Expanded true shows the footer View; false, or a null item, sets it to GONE so it
            // takes no space.
            stateFooterVisibility = stateExpanded ? View.VISIBLE : View.GONE;
            stateCaptionVisibility = stateCaptionEmpty ? View.GONE : View.VISIBLE;
            stateTitleVisibility = stateTitleEmpty ? View.GONE : View.VISIBLE;
        } else {
            stateTitle = null;
            stateFooter = null;
            stateLabel = null;
            stateTitleVisibility = 0;
            stateFooterVisibility = 0;
        }
        // Writes each value to the view the layout pairs it with: the caption to mLabel, the
        // footer text to mDescription, the title to mCaption and the label to mTitle.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mLabel, stateCaption);
            mLabel.setVisibility(stateCaptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mDescription, stateFooter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mCaption, stateTitle);
            mCaption.setVisibility(stateTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitle, stateLabel);
            mFooter.setVisibility(stateFooterVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
