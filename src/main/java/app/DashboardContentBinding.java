/*
 * Binds a dashboard layout to a DashboardViewModel and keeps the content frame's visibility in
 * step with the view model's observed contentVisibility value. Construction maps the view tree
 * into 12 slots, tags the root with this binding and schedules a first rebind. A new view model or
 * a change of the observed value sets a bit in mDirtyFlags. executeBindings then takes and clears
 * those bits under the object lock, re-registers the listener and applies the visibility.
 */
package app;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import sg.gov.jallelin.healthhub.R;

public final class DashboardContentBinding extends DashboardContentBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The dirty bits are 1 for a change of the observed value, 2 for a new view model and 4 for a
     * full invalidate. The starting value of -1 marks everything dirty until the constructor
     * narrows it to 4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids are collected into fixed slots 2 to 11. Slot 0 holds the root and slot 1 the
        // content frame, as the private constructor reads them.
        sparseIntArray.put(R.id.dashboard_content_frame_container, 2);
        sViewsWithIds.put(R.id.dashboard_head_space, 3);
        sViewsWithIds.put(R.id.dashboard_blue_zone_user_profile, 4);
        sViewsWithIds.put(R.id.dashboard_content_ph_card, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.dashboard_content_frame_appointment, 7);
        sViewsWithIds.put(R.id.dashboard_content_frame_quicklinks, 8);
        sViewsWithIds.put(R.id.dashboard_content_frame_event, 9);
        sViewsWithIds.put(R.id.dashboard_content_frame_programmes, 10);
        sViewsWithIds.put(R.id.dashboard_content_frame_articles, 11);
    }

    public DashboardContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DashboardContentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[1]);
        // Once mapped, the root and the content frame are untagged. The root view is then tagged
        // with this binding under R.id.dataBinding, so the binding can be found from the view.
        this.contentFrame.setTag(null);
        ((RootLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case sg.gov.jallelin.healthhub.BR.viewModel:
                setViewModel((DashboardViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeContentVisibility(fieldId);
    }

    private boolean onChangeContentVisibility(int fieldId) {
        // Only field id 0 counts as a change. Any other id leaves the flags untouched and returns
        // false.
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
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableValue visibilityValue;
        DashboardViewModel viewModel = this.mViewModel;
        // Mask 7 covers bits 1, 2 and 4, so any pending change re-evaluates visibility. For
        // example, after setViewModel alone dirtyFlags is 2 and changedFlags is 2.
        long changedFlags = dirtyFlags & 7;
        int visibility = 0;
        if (changedFlags != 0) {
            Number number = null;
            if (viewModel != null) {
                visibilityValue = viewModel.contentVisibility;
            } else {
                visibilityValue = null;
            }
            // A null is registered too, which drops the listener on the previous view model's
            // value. A replaced view model then no longer triggers rebinds.
            updateRegistration(0, visibilityValue);
            if (visibilityValue != null) {
                number = (Integer) visibilityValue.value;
            }
            if (number != null) {
                visibility = number.intValue();
            }
        }
        if (changedFlags != 0) {
            this.contentFrame.setVisibility(visibility);
        }
    }
}
