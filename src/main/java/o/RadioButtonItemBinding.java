package o;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonItemBinding extends ViewDataBinding
{
  public final RadioButton radioButton;
  protected ViewState viewState;

  protected RadioButtonItemBinding(Object paramObject, View paramView, RadioButton paramRadioButton)
  {
    // Passes the root view and a local field count of one to ViewDataBinding.
    super(paramObject, paramView, 1);
    this.radioButton = paramRadioButton;
  }

  public abstract void setViewState(ViewState paramViewState);
}
