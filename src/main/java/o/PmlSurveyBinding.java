/*
 * Binding for a survey card layout that has no variables to bind. It maps four views by id, tags
 * the root, and its executeBindings only clears the dirty flag, so any rebind leaves the views as
 * inflated.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import sg.gov.jallelin.healthhub.R;

public final class PmlSurveyBinding extends SimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Indices 1 to 4 go to the views found by id; index 0 is the root, giving the 5 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.pml_survey_icon, 1);
        sViewsWithIds.put(R.id.pml_survey_title, 2);
        sViewsWithIds.put(R.id.pml_survey_msg, 3);
        sViewsWithIds.put(R.id.pml_survey_button, 4);
    }

    public PmlSurveyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PmlSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((setLayoutInflater) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A single bit marks the full rebind requested here and by invalidateAll.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flag, so clearing it is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never reports a change.
        return false;
    }

}
