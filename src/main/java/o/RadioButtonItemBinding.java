/*
 * Data-binding base for a row holding one RadioButton. The constructor keeps the button, and
 * subclasses implement setItem to bind a RadioItem.
 */
package o;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.RadioItem;

public abstract class RadioButtonItemBinding extends ViewDataBinding
{
  public final RadioButton radioButton;
  protected RadioItem item;

  protected RadioButtonItemBinding(Object paramObject, View paramView, RadioButton paramRadioButton)
  {
    super(paramObject, paramView, 1);
    this.radioButton = paramRadioButton;
  }

  public abstract void setItem(RadioItem paramRadioItem);
}
