/*
 * Abstract data binding that exposes a linear layout container and holds a view model, which
 * subclasses store through setViewModel and callers read back through getViewModel.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConsentBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected HybridViewModel viewModel;

    public abstract void setViewModel(HybridViewModel hybridViewModel);

    protected ConsentBinding(Object obj, View view, LinearLayout container) {
        // Under ViewDataBinding, the third argument is the count of local fields the binding
        // observes.
        super(obj, view, 7);
        this.container = container;
    }

    public final HybridViewModel getViewModel() {
        return this.viewModel;
    }
}
