package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a clickable one-text row (ClickableTextRowBindingImpl): the row's model is read, set
 * through read(model).
 */
public abstract class ClickableTextRowBinding extends ViewDataBinding {
    protected ClickableTextRowModel.write read;

    protected ClickableTextRowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void read(ClickableTextRowModel.write model);

    /** The row's model is its only variable (BR id 18, the one the binding notifies). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 18) {
            read((ClickableTextRowModel.write) variable);
            return true;
        }
        return false;
    }
}
