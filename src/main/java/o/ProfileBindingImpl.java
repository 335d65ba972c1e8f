/*
 * Maps the layout's three views, clears their binding tags, and routes the save button's click
 * back through this binding to the view model. Since executeBindings binds nothing, setting the
 * view model only stores it, and a rebind request runs an empty pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import app.ClickCallback;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the lifestyle questionnaire (fragment_vhb_profile_questionnaires): the root, its save
 * button, which saves through the view model's onSave, and its question list, which
 * VhbProfileQuestionnairesFragment fills itself. No view shows a view model field.
 */
public final class ProfileBindingImpl extends ProfileBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 of the mapped array is the question list, found by its id; the constructor keeps
        // no field for it.
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_questionnaires_questions, 2);
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of views to map: root, save button and question list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        Button saveButton = (Button) bindings[1];
        saveButton.setTag(null);
        // Source id 1 comes back as onCallbackClick's sourceId; with a single button it is never
        // checked.
        saveButton.setOnClickListener(new ClickCallback(this, 1));
        // Registers this binding on the root, so a later binding lookup of this view returns this
        // object.
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final void setViewModel(QuestionnaireWork viewModel) {
        // No rebind is requested because no view reads the view model; only the click handler
        // reads it, at click time.
        this.mViewModel = viewModel;
    }

    /** A click before the view model is set does nothing. */
    @Override
    public final void onCallbackClick(int sourceId) {
        QuestionnaireWork viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onSave();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == sg.gov.jallelin.healthhub.BR.viewModel) {
            setViewModel((QuestionnaireWork) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Always false: there are no dirty flags and nothing to bind.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
    }
}
