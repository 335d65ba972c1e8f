package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the red zone settings fragment (layout fragment_settings) to its RedzoneViewModel.
 */
public final class ReadBinding extends ViewDataBinding {
    private RedzoneViewModel viewModel;
    // Bit 1: view model changed, bit 2: full rebind.
    private long mDirtyFlags = -1L;

    public ReadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(sg.gov.jallelin.healthhub.R.id.dataBinding, this);
        invalidateAll();
    }

    public final RedzoneViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(RedzoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(sg.gov.jallelin.healthhub.BR.viewModel);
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
        if (variableId == sg.gov.jallelin.healthhub.BR.viewModel) {
            setViewModel((RedzoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
