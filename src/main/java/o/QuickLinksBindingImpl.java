/*
 * Observes one field, the view model's item list, and tracks changes in a long of dirty bits.
 * Setters and field changes set bits and request a rebind. executeBindings takes and clears the
 * bits under a lock, moves the observation to the current list and rebuilds every row from
 * scratch.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;

import app.QuickMenuViewModel;

/**
 * The binding of fragment_quicklinks: the section's list holds one row per quick menu entry (its
 * icon, title and arrow), rebuilt when the entries change; a tap on a row calls the entry's
 * onClick with its key. Dirty bits: 1 the entries changed, 2 a new view model, 4 a full rebind.
 */
public final class QuickLinksBindingImpl extends QuickLinksBinding {
    private final LinearLayout mboundView1;
    /**
     * -1 sets every bit; the constructor's invalidateAll then replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public QuickLinksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 views are mapped: the root at slot 0 and the row container at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private QuickLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model's entries.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 4 alone is enough to pass executeBindings's mask of 7.
            this.mDirtyFlags = 4L;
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
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((QuickMenuViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(QuickMenuViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the item list, is registered; returning true makes the base class schedule
        // a rebind.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a change that lands during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuickMenuViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, and any of them rebuilds the whole list; there is no
        // per-item update.
        if ((dirtyFlags & 7L) == 0L) {
            return;
        }
        ObservableArrayList<QuickMenuViewModel.MenuItem> items = viewModel != null ? viewModel.items : null;
        // Moves the observation to the current view model's list, or to none when the view model
        // is null, so only that list sets bit 1.
        updateRegistration(0, items);
        // Clearing first means a null or empty list leaves the container empty. Example: with 3
        // rows shown and 1 item now, 3 rows are removed and 1 is added.
        this.mboundView1.removeAllViews();
        if (items == null) {
            return;
        }
        for (final QuickMenuViewModel.MenuItem item : items) {
            TextView row = new TextView(this.mboundView1.getContext());
            row.setText(item.title);
            // The values are drawable resource ids, icon on the left and navIcon on the right; 0
            // draws nothing on that side.
            row.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, item.navIcon, 0);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener captures its own final item, so a tap passes that entry's key
                    // to that entry's onClick.
                    item.onClick.invoke(item.key);
                }
            });
            this.mboundView1.addView(row);
        }
    }
}
