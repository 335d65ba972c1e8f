/*
 * Binds an item model's title, subtitle and button background to a summary row. setItem sets bit 1
 * and invalidateAll sets bit 2, and each requests a rebind. executeBindings takes and clears the
 * bits under the lock. When either bit is set, it applies the texts, hides empty ones and sets the
 * button's background resource. No observables are registered, so onFieldChange never marks
 * anything.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import o.ItemCovidTestArtRecordContentBinding;

import sg.gov.jallelin.healthhub.R;

public final class ItemSummaryBindingImpl extends ItemCovidTestArtRecordContentBinding {
    private long dirtyFlags;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    public ItemSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The root at index 0 and the three views at 1 to 3 fill an array of 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[1], (TextView) objArr[2], (ImageButton) objArr[3]);
        this.dirtyFlags = -1;
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.button.setTag(null);
        ((RootLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The first pass uses bit 2, so the views are filled even before an item is set. A null
        // item gives null texts, leaves both visible and passes resource 0 for the background.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; any other id returns false.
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
        String str = null;
        int i = 0;
        long j2 = j & 3;
        String str2;
        int i2;
        int i3;
        if (j2 != 0) {
            if (itemModel != null) {
                str = itemModel.title;
                i3 = itemModel.backgroundRes;
                str2 = itemModel.subtitle;
            } else {
                str2 = null;
                i3 = 0;
            }
            // A null title or subtitle is not treated as empty, so its view stays visible.
            boolean isEmpty = str != null ? str.isEmpty() : false;
            if (j2 != 0) {
                j |= isEmpty ? 8 : 4;
            }
            boolean isEmpty2 = str2 != null ? str2.isEmpty() : false;
            if ((j & 3) != 0) {
                j |= isEmpty2 ? 32 : 16;
            }
            // empty texts are hidden
            int i4 = isEmpty ? 8 : 0;
            if (isEmpty2) {
                i = 8;
            }
            // i first holds the subtitle's visibility, is copied to i2, then takes the title's.
            // Example: title "" and subtitle "Done" give i4 = 8, so i becomes 8 and i2 stays 0,
            // which hides only the title.
            i2 = i;
            i = i4;
        } else {
            str2 = null;
            i2 = 0;
            i3 = 0;
        }
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, str);
            this.title.setVisibility(i);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, str2);
            this.subtitle.setVisibility(i2);
            // backgroundRes goes straight to setBackgroundResource, so it has to be a drawable
            // resource id, or 0 for no background.
            this.button.setBackgroundResource(i3);
        }
    }
}
