package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for the dashboard's featured articles section (ArticlesFragment), bound to the
 * articles view model.
 */
public abstract class ArticlesBinding extends ViewDataBinding {
    protected AppointmentItem.ArticleItem.ArticlesViewModel viewModel;

    public abstract void setViewModel(AppointmentItem.ArticleItem.ArticlesViewModel articlesViewModel);

    protected ArticlesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public final AppointmentItem.ArticleItem.ArticlesViewModel getViewModel() {
        return this.viewModel;
    }
}
