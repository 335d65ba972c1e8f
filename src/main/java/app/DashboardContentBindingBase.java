package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Layout dashboard_content: the content frame, whose visibility follows a DashboardViewModel. */
public abstract class DashboardContentBindingBase extends ViewDataBinding {
    public final FrameLayout contentFrame;
    protected DashboardViewModel mViewModel;

    protected DashboardContentBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout contentFrame) {
        // One observed field: contentVisibility.
        super(bindingComponent, root, 1);
        this.contentFrame = contentFrame;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);
}
