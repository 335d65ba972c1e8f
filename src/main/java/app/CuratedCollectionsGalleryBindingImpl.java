/*
 * Binds a curated collections gallery model to a LinearLayout by rebuilding the container's
 * children from the model's observable item list. setModel, invalidateAll and item-list changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the bits,
 * re-registers the list in observable slot 0 and, if any bit was set, replaces every child with
 * one freshly inflated item binding per item.
 */
package app;

import androidx.databinding.ObservableArrayList;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import o.NullChecks;

public final class CuratedCollectionsGalleryBindingImpl extends CuratedCollectionsGalleryBinding {

    /**
     * Both are null: views are found only by their binding tags, and no layouts are included.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final LinearLayout container;
    /**
     * Bits: 1 item list changed, 2 model replaced, 4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CuratedCollectionsGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CuratedCollectionsGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ((RootLayout) bindings[0]).setTag(null);

        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);

        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 lies within mask 7, so the first pass builds the list.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own bits count.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.model:
                setModel((CuratedCollectionsGalleryModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setModel(CuratedCollectionsGalleryModel curatedCollectionsGalleryModel) {
        this.mModel = curatedCollectionsGalleryModel;
        synchronized (this) {
            // Bit 2 makes the next pass read items from the new model and move the slot-0 listener
            // to that list.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeItems(fieldId);
        }
    }

    private boolean onChangeItems(int fieldId) {
        // List mutations arrive with fieldId 0 and mark bit 1; returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CuratedCollectionsGalleryModel model = this.mModel;
        ObservableArrayList<CuratedCollectionsGalleryModel.Item> items = null;
        // 7 is 1 | 2 | 4, so any pending bit triggers both the registration and the rebuild.
        long itemsDirty = dirtyFlags & 7L;
        if (itemsDirty != 0L) {
            if (model != null) {
                items = model.items;
            }

            // With no model, items stays null and slot 0 is unregistered.
            this.updateRegistration(0, items);
        }

        if (itemsDirty != 0L) {
            LinearLayout container = this.container;
            NullChecks.checkNotNullParameter(container, "$this$bindItems");
            NullChecks.checkNotNullParameter(items, "items");
            // All children are removed first, so the container mirrors the list exactly: three
            // items give three children, however many were there before.
            container.removeAllViews();
            for (CuratedCollectionsGalleryModel.Item item : items) {
                // Each item gets its own binding, inflated unattached and then added in list
                // order.
                CuratedCollectionItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                        2131558819, (ViewGroup) container, false);
                itemBinding.setModel(item);
                NullChecks.checkNotNullExpressionValue(itemBinding, "it");
                container.addView(itemBinding.getRoot());
            }
        }
    }


}
