package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the COVID-19 records error page: its message text and action button, bound to
 * the page's view model (its error state holds the message and takes the button's clicks).
 */
public abstract class VhbErrorPageBinding extends ViewDataBinding {
    public final TextView messageText;
    public final Button actionButton;
    protected EmptyViewModel mData;

    protected VhbErrorPageBinding(Object bindingComponent, View root, TextView messageText, Button actionButton) {
        // Two observed slots: the message (0) and the error state (1).
        super(bindingComponent, root, 2);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    public abstract void setData(EmptyViewModel data);
}
