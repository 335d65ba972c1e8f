package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the section layout a FrameSectionsBinding includes (its includedSection).
 */
public abstract class IncludedSectionBinding extends ViewDataBinding {
    protected IncludedSectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
