/*
 * Declares the views and the model slot that a button-panel binding exposes. A subclass supplies
 * setPlatform to store the ButtonPanelModel, and getPlatform returns it.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final Button checkBox;
    public final PanelController controller;
    public final LinearLayout layout;
    protected ButtonPanelModel platform;
    public final Button actionButton;
    public final TextView textView;

    protected ButtonPanelBinding(Object lifecycle, View decorView, Button checkBox, Button actionButton, LinearLayout layout, TextView textView, PanelController controller) {
        // 7 is the number of local observable slots the base class reserves for field
        // registrations.
        super(lifecycle, decorView, 7);
        this.checkBox = checkBox;
        this.actionButton = actionButton;
        this.layout = layout;
        this.textView = textView;
        this.controller = controller;
    }

    public abstract void setPlatform(ButtonPanelModel platformVm);

    public final ButtonPanelModel getPlatform() {
        return this.platform;
    }
}
