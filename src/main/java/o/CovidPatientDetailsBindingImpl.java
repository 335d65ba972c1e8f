/*
 * Tracks pending work in a bitmask. Setting the view model, or a change in its name or NRIC
 * observable, sets bits. executeBindings clears the bits under the lock, registers again the
 * observables it needs and writes the two texts.
 */
package o;

import androidx.databinding.DataBindingComponent;
import app.ObservableValue;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds the view model's patient name (slotStatusState) and NRIC (slotIdState) to two text views.
 */
public final class CovidPatientDetailsBindingImpl extends CovidPatientDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 1 name, 2 NRIC, 4 view model, 8 full rebind
    private long mDirtyFlags = -1L;

    public CovidPatientDetailsBindingImpl(DataBindingComponent component, View root) {
        // mapBindings collects the layout's three views into contents: index 0 the root, 1 the
        // name text, 2 the NRIC text.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private CovidPatientDetailsBindingImpl(DataBindingComponent component, View view, Object[] contents) {
        super(component, view, (TextView) contents[1], (TextView) contents[2]);
        ((View) contents[0]).setTag(null);
        nameText.setTag(null);
        nricText.setTag(null);
        // Stores this binding on the root under the dataBinding id, so a lookup on the root view
        // finds it.
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Starts with every value pending, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 8, the full-rebind bit, which both masks in executeBindings
            // include, so the next pass rewrites name and NRIC.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other variable id falls through to false, telling the caller the variable was
            // not taken.
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((ObservableTimeoutTimed) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ObservableTimeoutTimed viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model rebinds both texts and registers both
            // observables again.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the name, slot 1 the NRIC; only fieldId 0 (a new value) marks them dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Example: a change in slot 1 (NRIC) sets 1 << 1 = 2, which only the 0xe mask catches,
            // so only the NRIC text is rewritten.
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so changes arriving during this pass
            // set fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableTimeoutTimed model = this.viewModel;
        String name = null;
        String nric = null;
        // 0xd is name, view model and full; 0xe is NRIC, view model and full.
        if ((dirtyFlags & 0xdL) != 0L) {
            // With no view model the field is null, the slot's registration is cleared, and the
            // text is set to null.
            ObservableValue<String> nameField = model != null ? model.slotStatusState : null;
            updateRegistration(0, nameField);
            name = nameField != null ? nameField.value : null;
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ObservableValue<String> nricField = model != null ? model.slotIdState : null;
            updateRegistration(1, nricField);
            nric = nricField != null ? nricField.value : null;
        }
        // Both texts are written after both reads, each only when its own bits are dirty.
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nricText, nric);
        }
    }
}
