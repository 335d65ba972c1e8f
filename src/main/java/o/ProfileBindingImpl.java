package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the lifestyle questionnaire (fragment_vhb_profile_questionnaires): the root and its
 * question list, which VhbProfileQuestionnairesFragment fills itself. Nothing in the layout reads
 * the view model, so setting it binds no view.
 */
public final class ProfileBindingImpl extends ProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(sg.gov.jallelin.healthhub.R.id.vhb_questionnaires_questions, 1);
    }

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final void setViewModel(QuestionnaireWork viewModel) {
        this.mViewModel = viewModel;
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
