package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o.TitleItem.TitleModel;

/**
 * Holds only the title view; subclasses implement setModel.
 */
public abstract class TitleBindingBase extends ViewDataBinding {
  public final TextView titleText;

  protected TitleModel model;

  protected TitleBindingBase(Object bindingComponent, View root, TextView titleText
      ) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
  }
  public abstract void setModel(TitleModel model);
}
