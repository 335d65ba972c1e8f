package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with a TextView and a Button (the COVID-19 records error page's message
 * and action). Subclasses apply the page's view model through setData.
 */
public abstract class VhbErrorPageBinding extends ViewDataBinding {
    public final Button actionButton;
    protected EmptyViewModel mData;
    public final TextView messageText;

    public abstract void setData(EmptyViewModel data);

    protected VhbErrorPageBinding(Object obj, View view, TextView textView, Button button) {
        super(obj, view, 2);
        this.messageText = textView;
        this.actionButton = button;
    }
}
