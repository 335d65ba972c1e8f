package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.RootLayout;

/**
 * Base binding of layout_hhdashboard_profile_error: a clickable container with the error title,
 * bound to an ErrorState.
 */
public abstract class DashboardProfileErrorBindingBase extends ViewDataBinding {
    public final RootLayout mboundView0;
    public final TextView mboundView1;
    protected ErrorState mViewModel;

    protected DashboardProfileErrorBindingBase(Object bindingComponent, View root, TextView mboundView1, RootLayout mboundView0) {
        // Two observed slots: the title (0) and the visible flag (1).
        super(bindingComponent, root, 2);
        this.mboundView1 = mboundView1;
        this.mboundView0 = mboundView0;
    }

    public abstract void setViewModel(ErrorState viewModel);
}
