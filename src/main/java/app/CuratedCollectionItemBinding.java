package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a curated collection row, bound to one item of the gallery's model.
 */
public abstract class CuratedCollectionItemBinding extends ViewDataBinding {
    protected CuratedCollectionsGalleryModel.Item model;

    protected CuratedCollectionItemBinding(Object bindingComponent, View root) {
        // The third argument is ViewDataBinding's local field count; 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0);
    }

    public abstract void setModel(CuratedCollectionsGalleryModel.Item model);
}
