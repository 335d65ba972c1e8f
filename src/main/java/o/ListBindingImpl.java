/*
 * Binds a list section to its views and keeps one of the section's fields observed. The section's
 * header is an observable value registered as local field 0, so a change to it sets bit 1 through
 * onFieldChange, while setState and invalidateAll set bits 4 and 8. executeBindings refreshes the
 * header text for any of the three bits. It rebuilds the rows and the subtitle only for bit 4 or
 * bit 8, so a header change alone leaves the inflated rows untouched.
 */
package o;

import app.RootLayout;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Binds a list section: header text to mTitle, title to mSubtitle, and one inflated row per item
 * into mItemsContainer.
 */
public final class ListBindingImpl extends ListBinding {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 0x1: header changed, 0x4: state changed, 0x8: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * Four slots are mapped: slot 0 is the root layout, and slots 1 to 3 are passed to the
     * superclass as the section's views.
     */
    public ListBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1]);
        ((RootLayout) bindings[0]).setTag(null);
        mTitle.setTag(null);
        mItemsContainer.setTag(null);
        mSubtitle.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Only the full-rebind bit is set at first, and it falls inside both the header mask and
        // the row mask.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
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
            case sg.gov.jallelin.healthhub.BR.state:
                setState((app.ListModel.Section) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setState(app.ListModel.Section state) {
        mState = state;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.state);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onStateChanged(fieldId);
    }

    /**
     * A fieldId of 0 means the whole observable changed and sets bit 1; any other property id
     * returns false and leaves the flags alone.
     */
    private boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.ListModel.Section state = mState;
        String headerText = null;
        // Mask 0xd covers bits 1, 4 and 8, and mask 0xc covers bits 4 and 8. For example, after
        // only a header change dirtyFlags is 1: 1 & 0xd is nonzero, so the header is read again,
        // but 1 & 0xc is zero, so the title and items stay null and are not applied.
        long headerDirtyFlags = 0xdL & dirtyFlags;
        String stateTitle;
        List<app.ListModel.Section.Item> itemsState;
        if (headerDirtyFlags != 0L) {
            if ((dirtyFlags & 0xcL) != 0L && state != null) {
                stateTitle = state.title;
                itemsState = state.items;
            } else {
                stateTitle = null;
                itemsState = null;
            }
            app.ObservableValue<String> headerState;
            if (state != null) {
                headerState = state.header;
            } else {
                headerState = null;
            }
            // Registers the current header as local field 0 and replaces any earlier registration;
            // a null header, which comes from a null state, leaves nothing observed.
            updateRegistration(0, headerState);
            if (headerState != null) {
                headerText = headerState.value;
            }
        } else {
            stateTitle = null;
            itemsState = null;
        }
        if (headerDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitle, headerText);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Replaces the container's children with one inflated row per item.
            LinearLayout container = mItemsContainer;
            // The old rows are removed before inflating, so repeated rebinds never duplicate rows;
            // a null items list leaves the container empty.
            container.removeAllViews();
            if (itemsState != null) {
                for (app.ListModel.Section.Item item : itemsState) {
                    // Each row is inflated without being attached, given its item, and then added
                    // to the container exactly once.
                    app.ListItemBinding itemBinding = (app.ListItemBinding) DataBindingUtil.inflate(
                            LayoutInflater.from(container.getContext()), 2131558865, container, false);
                    itemBinding.setItem(item);
                    container.addView(itemBinding.getRoot());
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mSubtitle, stateTitle);
        }
    }
}
