package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the VHB landing screen: its message, content and empty frames, which subclasses
 * show by a VhbLandingViewModel's states. The three frames are assigned in the order of the
 * constructor arguments.
 */
public abstract class VhbLandingBinding extends ViewDataBinding {
    public final FrameLayout messageFrame;
    protected VhbLandingViewModel mViewModel;
    public final FrameLayout contentFrame;
    public final FrameLayout emptyFrame;

    protected VhbLandingBinding(Object component, View root, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3) {
        // 5 is the count of local observable fields passed to the base binding.
        super(component, root, 5);
        this.messageFrame = frameLayout;
        this.contentFrame = frameLayout2;
        this.emptyFrame = frameLayout3;
    }

    public abstract void setViewModel(VhbLandingViewModel viewModel);
}
