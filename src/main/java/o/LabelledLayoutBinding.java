/*
 * Declares a data binding that pairs a text view with an included inner binding and holds a model
 * that subclasses set through setObserver.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelledLayoutBinding extends ViewDataBinding {
    public final TextView textView;
    protected LabelledLayoutModel observer;
    public final InnerLayoutBinding inflater;

    protected LabelledLayoutBinding(Object obj, View view, TextView textView, InnerLayoutBinding innerLayoutBinding) {
        // The 2 is the count of local fields that ViewDataBinding observes.
        super(obj, view, 2);
        this.textView = textView;
        this.inflater = innerLayoutBinding;
    }

    public abstract void setObserver(LabelledLayoutModel labelledLayoutModel);
}
