/*
 * Abstract binding base for a layout bound to an EmptyViewModel that holds a text view and a
 * button, both exposed as public fields. The constructor declares two observed local fields.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextButtonBinding extends ViewDataBinding {
    protected o.EmptyViewModel mViewModel;
    public final Button button;
    public final TextView textView;

    public abstract void setViewModel(o.EmptyViewModel viewModel);

    protected TextButtonBinding(Object bindingComponent, View view, TextView textView2, Button button2) {
        super(bindingComponent, view, 2);
        this.textView = textView2;
        this.button = button2;
    }
}
