/*
 * Base binding for a layout bound to one item model. Subclasses implement the setter to store the
 * item and rebind.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemModelBinding extends ViewDataBinding {
    protected RecordItems.ItemModel item;

    public abstract void setItem(RecordItems.ItemModel itemModel);

    protected ItemModelBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
