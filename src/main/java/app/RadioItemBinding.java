/*
 * Data binding for a radio button bound to a RadioItem: it shows the item's label, mirrors the
 * item's observable checked flag and forwards clicks to the item's listener. Setters and
 * observable changes only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and applies only the parts they mark. The checked
 * observable is registered as local field 0, so its changes come back through onFieldChange.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import o.RadioButtonItemBinding;

import sg.gov.jallelin.healthhub.R;

public final class RadioItemBinding extends RadioButtonItemBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 1: checked state changed, bit 2: item changed, bit 4: full rebind.
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallback;

    public RadioItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one bound view, and slot 0 is the radio button handed to the
        // superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private RadioItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RadioButton) bindings[0]);
        this.radioButton.setTag(null);
        // Stores this binding in the root view's tag under R.id.dataBinding, so it can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is what onCallbackClick receives when the button is clicked.
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // Setting only bit 4 forces the first executeBindings to apply text, checked state and
            // the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            boolean pending = true;
            // Any set bit, not just a full rebind, counts as pending work.
            if (dirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.item:
                setItem((RadioItem) variable);
                return true;
        }
        // Returning false tells the caller that this variable id is not handled here.
        return false;
    }

    @Override
    public final void setItem(RadioItem item) {
        this.item = item;
        synchronized (this) {
            // Marks only the item bit, so the next pass refreshes label and checked state but does
            // not re-attach the listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observable registered by updateRegistration(0, checkedState). A change to its
        // field 0 marks only the checked bit.
        if (localFieldId != 0) {
            return false;
        }
        return markDirtyIfZero(fieldId);
    }

    private boolean markDirtyIfZero(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ObservableFlag checkedState;
        String label;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under the lock means bits set while binding runs are kept for
            // the next pass and not lost.
            this.mDirtyFlags = 0;
        }
        RadioItem item = this.item;
        boolean isChecked = false;
        if ((7 & dirtyFlags) != 0) {
            // With only bit 1 set, the label stays null, but it is never applied, because setText
            // below needs bit 2 or 4.
            if ((dirtyFlags & 6) == 0 || item == null) {
                label = null;
            } else {
                label = item.label;
            }
            if (item != null) {
                checkedState = item.checked;
            } else {
                checkedState = null;
            }
            // Re-points local field 0 at the current item's observable, or at nothing when item is
            // null, so only the live item's checked changes reach onFieldChange.
            updateRegistration(0, checkedState);
            if (checkedState != null) {
                isChecked = checkedState.value;
            }
        } else {
            checkedState = null;
            label = null;
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, label);
        }
        // For example, flags equal to 1 skip setText and the listener and only sync the checked
        // state.
        if ((dirtyFlags & 7) != 0) {
            CompoundButton compoundButton = this.radioButton;
            if (compoundButton.isChecked() != isChecked) {
                compoundButton.setChecked(isChecked);
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener is attached only on a full rebind because mCallback never changes.
            this.radioButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        RadioItem item = this.item;
        if (item != null) {
            RadioItem.ClickListener listener = item.onClickListener;
            // The listener receives the item's value rather than the item, and a click while no
            // item is bound does nothing.
            listener.onClick(item.value);
        }
    }
}
