package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the health profile's lifestyle questionnaire (fragment_vhb_profile_questionnaires),
 * bound to its QuestionnaireWork view model.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    protected QuestionnaireWork mViewModel;

    protected ProfileBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(QuestionnaireWork viewModel);

    public final QuestionnaireWork getViewModel() {
        return this.mViewModel;
    }
}
