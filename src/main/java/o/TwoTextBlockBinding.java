package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a two-text block (TwoTextBlockBindingImpl): its model is
 * MediaBrowserCompat$CustomActionResultReceiver, set through write(model).
 */
public abstract class TwoTextBlockBinding extends ViewDataBinding {
    protected TwoTextBlockModel MediaBrowserCompat$CustomActionResultReceiver;

    protected TwoTextBlockBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void write(TwoTextBlockModel model);

    /** The model is the block's only variable (BR id 18, the one the binding notifies). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 18) {
            write((TwoTextBlockModel) variable);
            return true;
        }
        return false;
    }
}
