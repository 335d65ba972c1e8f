package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    protected RowModels.Item binding;

    protected ItemRowBinding(Object userData, View root) {
        // Passes 0 to the superclass, so this binding observes no local fields.
        super(userData, root, 0);
    }

    public final RowModels.Item getBinding() {
        return this.binding;
    }

    public abstract void read(RowModels.Item binding);
}
