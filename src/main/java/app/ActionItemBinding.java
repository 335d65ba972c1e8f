/*
 * Abstract data-binding class for a row with a message, an error code and an action button, bound
 * to an ErrorState view model that subclasses must set.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o.ErrorState;

public abstract class ActionItemBinding extends ViewDataBinding {

   public final Button actionButton;
   protected ErrorState viewModel;
   public final TextView messageText;
   public final TextView errorCodeText;


   protected ActionItemBinding(Object bindingComponent, View root, Button actionButton, TextView errorCodeText, TextView messageText) {
      // The 2 is the local field count passed to ViewDataBinding, the number of observable fields
      // the subclass tracks.
      super(bindingComponent, root, 2);
      this.actionButton = actionButton;
      this.errorCodeText = errorCodeText;
      this.messageText = messageText;
   }

   public abstract void setViewModel(ErrorState viewModel);
}
