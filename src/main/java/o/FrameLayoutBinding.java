package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses bind a ContainerModel. The three frames are assigned in the order of the constructor
 * arguments.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout firstFrame;
    protected ContainerModel model;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;

    protected FrameLayoutBinding(Object component, View root, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3) {
        // 5 is the count of local observable fields passed to the base binding.
        super(component, root, 5);
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.thirdFrame = frameLayout3;
    }

    public abstract void setModel(ContainerModel containerModel);
}
