package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ModelBinding extends ViewDataBinding {
    protected ListModels.Model model;

    protected ModelBinding(Object bindingComponent, View root) {
        // The third argument is ViewDataBinding's local field count; 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0);
    }

    public abstract void setModel(ListModels.Model model);
}
