package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with a TextView and a Button. Subclasses apply an ItemModel through
 * setModel.
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final Button button;
    protected ItemModel model;
    public final TextView textView;

    public abstract void setModel(ItemModel itemModel);

    protected ItemBinding(Object obj, View view, TextView textView, Button button) {
        super(obj, view, 2);
        this.textView = textView;
        this.button = button;
    }
}
