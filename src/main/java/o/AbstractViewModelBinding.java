/*
 * Base for data bindings that hold a view model, leaving each subclass to decide how setViewModel
 * applies it; the 0 passed up means it tracks no observable fields itself.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewModelBinding extends ViewDataBinding {
    protected getProvider.write viewModel;

    public abstract void setViewModel(getProvider.write viewModel);

    protected AbstractViewModelBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
