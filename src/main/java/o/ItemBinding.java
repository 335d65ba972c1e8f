/*
 * Abstract data-binding base with one TextView and no observable fields; subclasses keep the bound
 * ItemModel.Entry in item via setItem.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    protected ItemModel.Entry item;

    public final TextView textView;

    protected ItemBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setItem(ItemModel.Entry item);
}
