package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.QuickMenuViewModel;

/**
 * The binding of the dashboard's quick links section (fragment_quicklinks), bound to the quick
 * menu's view model.
 */
public abstract class QuickLinksBinding extends ViewDataBinding {
    protected QuickMenuViewModel mViewModel;

    protected QuickLinksBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public final QuickMenuViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(QuickMenuViewModel viewModel);
}
