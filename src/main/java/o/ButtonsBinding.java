/*
 * Abstract data-binding base for a layout with primary and secondary buttons, title and message
 * text views, an inner setLayoutInflater view and a ContentItem. The concrete subclass stores the
 * bound ButtonsModel in item through setItem, and getItem hands that same reference back.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    protected ButtonsModel item;

    public final Button primaryButton;

    public final setLayoutInflater innerLayout;

    public final Button secondaryButton;

    public final TextView titleText;

    public final TextView messageText;

    public final ContentItem contentItem;

    protected ButtonsBinding(Object obj, View view, Button primaryButton, setLayoutInflater inflater,
            Button secondaryButton, TextView textView, TextView textView2, ContentItem includeLayout) {
        // The 9 is the number of observable local fields the subclass may register.
        super(obj, view, 9);
        this.primaryButton = primaryButton;
        this.innerLayout = inflater;
        this.secondaryButton = secondaryButton;
        this.titleText = textView;
        this.messageText = textView2;
        this.contentItem = includeLayout;
    }

    public abstract void setItem(ButtonsModel item);

    public final ButtonsModel getItem() {
        return this.item;
    }
}
