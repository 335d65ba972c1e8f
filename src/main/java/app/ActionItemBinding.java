package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionItemBinding extends ViewDataBinding {

   public final Button actionButton;
   protected ItemData data;
   public final TextView subtitleText;
   public final TextView titleText;


   protected ActionItemBinding(Object bindingComponent, View root, Button actionButton, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, 2);
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setData(ItemData data);
}
