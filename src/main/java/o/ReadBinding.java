package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the red zone settings fragment (layout fragment_settings) to its RedzoneViewModel: the
 * push and access-history switches, the message shown when the status could not be loaded, and
 * the clickable text under them (app.NotificationsBindingImpl fills them in).
 */
public abstract class ReadBinding extends ViewDataBinding {
    public final TextView scheduler;
    public final TextView mLayoutA;
    public final SwitchCompat mSwitchA;
    public final SwitchCompat mSwitchB;
    protected RedzoneViewModel mViewModel;

    // Five observed flags: the view model's five ObservableFlags.
    protected ReadBinding(DataBindingComponent bindingComponent, View root, TextView scheduler, TextView layoutA, SwitchCompat switchA, SwitchCompat switchB) {
        super(bindingComponent, root, 5);
        this.scheduler = scheduler;
        this.mLayoutA = layoutA;
        this.mSwitchA = switchA;
        this.mSwitchB = switchB;
    }

    public RedzoneViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(RedzoneViewModel viewModel);
}
