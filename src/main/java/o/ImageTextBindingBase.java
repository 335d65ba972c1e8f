/*
 * Abstract data-binding holder that exposes the first image, second image and title text views as
 * final fields and keeps a model that subclasses assign through setModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o.ImageTextItem.ItemModel;

public abstract class ImageTextBindingBase extends ViewDataBinding {
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final TextView titleText;

  protected ItemModel model;

  protected ImageTextBindingBase(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, TextView titleText
      ) {
    // Zero local observable fields are registered with ViewDataBinding.
    super(bindingComponent, root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }
  public abstract void setModel(ItemModel model);
}
