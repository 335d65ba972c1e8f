/*
 * Data binding base for a layout holding a RecyclerView, with a ListViewModel variable set through
 * the abstract setViewModel; the 7 passed to ViewDataBinding is the number of observed fields.
 */
package o;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListContentBinding extends ViewDataBinding {
    protected ListViewModel mViewModel;
    public final RecyclerView recyclerView;

    protected ListContentBinding(final Object bindingComponent, final View view, final RecyclerView recyclerView) {
        super(bindingComponent, view, 7);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(final ListViewModel viewModel);
}
