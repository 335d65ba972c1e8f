package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout every LayoutBinding holds as its gravity part.
 */
public abstract class GravityBinding extends ViewDataBinding {
    protected GravityBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
