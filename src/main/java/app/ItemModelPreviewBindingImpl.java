/*
 * Binds an item model to a preview layout whose content comes from an included layout with its own
 * binding. setItem or invalidateAll marks this binding dirty and requests a rebind.
 * executeBindings then forwards the item into the included binding and runs that binding's pending
 * work. Invalidation and the pending check cover the included binding as well as this one.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import o.ItemCovidTestArtRecordContentBinding;

import sg.gov.jallelin.healthhub.R;

public final class ItemModelPreviewBindingImpl extends ItemModelPreviewBinding {
    /**
     * Bit 1 means a new item and bit 2 a full rebind.
     */
    private long dirtyFlags;
    private final ItemCovidTestArtRecordContentBinding summaryBinding;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    static {
        // The included layout takes binding index 1 and the root takes index 0, which is why
        // mapBindings gets an array of 2.
        IncludedLayouts includedLayouts = new IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.layouts[0] = new String[]{"item_covid_test_art_record_content"};
        includedLayouts.indexes[0] = new int[]{1};
        includedLayouts.layoutIds[0] = new int[]{R.layout.item_covid_test_art_record_content};
        sViewsWithIds = null;
    }

    public ItemModelPreviewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemModelPreviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        ItemCovidTestArtRecordContentBinding itemSummaryBinding = (ItemCovidTestArtRecordContentBinding) objArr[1];
        this.summaryBinding = itemSummaryBinding;
        // setContainedBinding makes the included binding a child of this one.
        setContainedBinding(itemSummaryBinding);
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the included binding as well makes its first pass a full one, even before
        // an item arrives.
        this.summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, so a caller checking this
        // binding also waits for the child.
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.item:
                setItem((RecordItems.ItemModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setItem(RecordItems.ItemModel itemModel) {
        this.item = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecordItems.ItemModel itemModel = this.item;
        if ((j & 3) != 0) {
            // Mask 3 forwards the item for a new item or a full rebind. executeBindingsOn then
            // runs the included binding's own pending pass either way.
            this.summaryBinding.setItem(itemModel);
        }
        executeBindingsOn(this.summaryBinding);
    }
}
