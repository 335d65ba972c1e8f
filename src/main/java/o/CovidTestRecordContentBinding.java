package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps the included record-content layout and forwards the record to that child binding.
 */
public final class CovidTestRecordContentBinding extends app.CovidTestRecordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final app.ItemDetailsBinding model;
    // Dirty bits: 1 record, 2 full rebind
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.layouts[0] = new String[]{"item_covid_test_ctr_record_content"};
        // The include fills slot 1 of the 2 mapped views; slot 0 is the root FrameLayout.
        includedLayouts.indexes[0] = new int[]{1};
        includedLayouts.layoutIds[0] = new int[]{sg.gov.jallelin.healthhub.R.layout.item_covid_test_ctr_record_content};
        sViewsWithIds = null;
    }

    public CovidTestRecordContentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private CovidTestRecordContentBinding(DataBindingComponent component, View view, Object[] contents) {
        super(component, view);
        model = (app.ItemDetailsBinding) contents[1];
        // Marks the include as a child binding of this one.
        setContainedBinding(model);
        ((FrameLayout) contents[0]).setTag(null);
        view.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated too, and hasPendingBindings also checks it, so the pair acts as
        // one.
        model.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (model.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.details:
                setDetails((app.CovidTestRecordItems.CovidTestRecord) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setDetails(app.CovidTestRecordItems.CovidTestRecord record) {
        this.details = record;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.details);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        app.CovidTestRecordItems.CovidTestRecord currentRecord = this.details;
        if ((dirtyFlags & 3L) != 0L) {
            // The record is passed down when it changes (bit 1) or on a full rebind (bit 2).
            model.setDetails(currentRecord);
        }
        // The child's own pending bindings run on every pass, even when no local bit was set.
        executeBindingsOn(model);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change is handled.
        return false;
    }
}
