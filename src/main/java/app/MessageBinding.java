package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the message layout: its message and label texts and its action image, bound
 * to a MessageViewModel.
 */
public abstract class MessageBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView labelText;
    public final ImageView actionImage;
    protected MessageViewModel viewModel;

    protected MessageBinding(Object bindingComponent, View root, TextView messageText, TextView labelText, ImageView actionImage) {
        // Two observed slots: the label (0) and the message (1).
        super(bindingComponent, root, 2);
        this.messageText = messageText;
        this.labelText = labelText;
        this.actionImage = actionImage;
    }

    public abstract void setViewModel(MessageViewModel viewModel);
}
