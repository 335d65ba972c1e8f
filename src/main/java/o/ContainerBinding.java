package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    protected ContainerTask task;

    public abstract void setTask(ContainerTask task);

    protected ContainerBinding(Object bindingComponent, View view, FrameLayout container) {
        // The 1 is the local field count passed to ViewDataBinding: the slots it reserves for
        // observable fields in this layout.
        super(bindingComponent, view, 1);
        this.container = container;
    }
}
