package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the dashboard's appointments section (AppointmentsFragment): the container the
 * appointment rows go into, bound to an AppointmentsViewModel.
 */
public abstract class AppointmentsBinding extends ViewDataBinding {
    public final LinearLayout appointmentsLayout;
    protected AppointmentsViewModel viewModel;

    public abstract void setViewModel(AppointmentsViewModel appointmentsViewModel);

    protected AppointmentsBinding(Object bindingComponent, View root, LinearLayout appointmentsLayout) {
        // Seven observable slots: section state, loading state, rows, their flags and the error state.
        super(bindingComponent, root, 7);
        this.appointmentsLayout = appointmentsLayout;
    }

    public final AppointmentsViewModel getViewModel() {
        return this.viewModel;
    }
}
