/*
 * Declares a data binding that exposes one included content binding and, given the 0 passed to
 * ViewDataBinding, observes no local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperLayoutBinding extends ViewDataBinding {
    public final ViewDataBinding gravity;

    protected WrapperLayoutBinding(Object obj, View view, ViewDataBinding includedContentBinding) {
        super(obj, view, 0);
        this.gravity = includedContentBinding;
    }
}
