/*
 * Concrete binding for an ART record item whose root FrameLayout wraps one included content
 * layout. It forwards its RecordItems.ItemModel to the included
 * ItemCovidTestArtRecordContentBinding and runs that binding's updates from its own
 * executeBindings. Two dirty bits drive it: 1 for a new item and 2 for a full rebind.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ItemModelPreviewBinding;
import app.RecordItems;

import sg.gov.jallelin.healthhub.R;

public final class ItemCovidTestArtRecordBinding extends ItemModelPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(2);

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final ItemCovidTestArtRecordContentBinding mContentBinding;

    static {
        // The included layout sits inside the root view at binding index 0 and is stored at index
        // 1 of the mapped bindings array.
        sIncludes.layouts[0] = new String[]{"item_covid_test_art_record_content"};
        sIncludes.indexes[0] = new int[]{1};
        sIncludes.layoutIds[0] = new int[]{R.layout.item_covid_test_art_record_content};
    }

    public ItemCovidTestArtRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCovidTestArtRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Index 1 of the mapped array holds the included content binding.
        this.mContentBinding = ((ItemCovidTestArtRecordContentBinding) bindings[1]);
        setContainedBinding(this.mContentBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starting at 2 forces a full first pass, and the content binding is invalidated too
            // so it also rebinds.
            this.mDirtyFlags = 2L;
        }
        this.mContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        this.mContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding's dirty bits or the included binding's own bindings
            // are outstanding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable id is accepted; any other id is rejected with false.
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.item:
                setItem((RecordItems.ItemModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setItem(RecordItems.ItemModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass marks
            // a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecordItems.ItemModel item = this.item;
        // Mask 3 covers both bits: setItem sets 1 and invalidateAll sets 2, so either one pushes
        // the current item, null included, into the content binding.
        if ((dirtyFlags & 3L) != 0L) {
            mContentBinding.setItem(item);
        }
        executeBindingsOn(mContentBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

}
