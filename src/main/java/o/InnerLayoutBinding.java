package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout a LabelledLayoutBinding includes.
 */
public abstract class InnerLayoutBinding extends ViewDataBinding {
    protected InnerLayoutBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
