package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included in a BaseHraBinding screen; the outer binding runs it as a
 * contained binding.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {
    protected IncludedLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
