/*
 * Shows the profile row's display name and display id from the CovidTestResults it is given. The
 * binding observes no fields, so a change made inside the same object is not seen until setProfile
 * (or setVariable with BR.item) sets it again. The dirty flags, read and cleared under a lock,
 * carry that request from the setter to the binding pass.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.CovidTestResults;

/**
 * Binds the profile row of the COVID-19 test list (layout item_covid_test_profile): the reply's
 * display name and display id.
 */
public final class CovidTestCtrProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView displayName;
    public final TextView displayId;
    private CovidTestResults profile;
    // Bit 1: profile changed, bit 2: full rebind.
    private long mDirtyFlags = -1L;

    public CovidTestCtrProfileBinding(DataBindingComponent bindingComponent, View root) {
        // There are three views: the root and the two text views. They are found through the
        // layout's binding tags because no view has an id listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CovidTestCtrProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.displayName = (TextView) bindings[1];
        this.displayName.setTag(null);
        this.displayId = (TextView) bindings[2];
        this.displayId.setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        // Bit 2 makes the first pass write both texts even when no profile has been set.
        invalidateAll();
    }

    public final CovidTestResults getProfile() {
        return this.profile;
    }

    public final void setProfile(CovidTestResults profile) {
        this.profile = profile;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == sg.gov.jallelin.healthhub.BR.item) {
            setProfile((CovidTestResults) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CovidTestResults current = this.profile;
        // 3 covers both bits. A null profile clears both texts instead of leaving the values of a
        // previous row.
        if ((dirtyFlags & 3L) != 0L) {
            displayName.setText(current != null ? current.displayName : null);
            displayId.setText(current != null ? current.displayId : null);
        }
    }
}
