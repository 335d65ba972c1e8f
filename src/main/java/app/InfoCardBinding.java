package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the info card: its title and description texts, bound to an InfoCard.Model.
 */
public abstract class InfoCardBinding extends ViewDataBinding {
    protected InfoCard.Model model;
    public final TextView descriptionText;
    public final TextView titleText;

    public abstract void setModel(InfoCard.Model model);

    protected InfoCardBinding(Object component, View view, TextView textView, TextView textView2) {
        // 0 is the local field count passed to ViewDataBinding; the model is set through setModel,
        // not this constructor.
        super(component, view, 0);
        this.titleText = textView;
        this.descriptionText = textView2;
    }
}
