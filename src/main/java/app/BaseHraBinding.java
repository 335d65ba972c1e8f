/*
 * Abstract data-binding base for the assessment screen's layout: it holds two included layout
 * bindings and a plain result view, and leaves setting mediaItem to the generated subclass.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHraBinding extends ViewDataBinding {
    protected ListItemModel.Item mediaItem;

    public final IncludedLayoutBinding scalarSubscription;

    public final IncludedContentBinding deferredSubscription;

    public final View searchResultView;

    protected BaseHraBinding(Object bindingComponent, View root, IncludedLayoutBinding scalarSubscription, IncludedContentBinding deferredSubscription, View searchResultView) {
        // The 2 is ViewDataBinding's count of local observed fields. setContainedBinding ties each
        // included binding to this one.
        super(bindingComponent, root, 2);

        this.scalarSubscription = scalarSubscription;
        this.setContainedBinding(scalarSubscription);

        this.deferredSubscription = deferredSubscription;
        this.setContainedBinding(deferredSubscription);

        this.searchResultView = searchResultView;
    }

    public abstract void setMediaItem(ListItemModel.Item mediaItem);
}
