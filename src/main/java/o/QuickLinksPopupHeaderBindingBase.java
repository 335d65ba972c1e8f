/*
 * An abstract data-binding base that keeps two ImageViews and a PopupViewModel for subclasses. It
 * leaves `setViewModel` to them.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class QuickLinksPopupHeaderBindingBase extends ViewDataBinding {
    public final ImageView mboundView1;
    public final ImageView mboundView3;
    protected PopupViewModel mViewModel;

    protected QuickLinksPopupHeaderBindingBase(Object obj, View view, ImageView imageView, ImageView imageView2) {
        // The third argument is the local field count, which reserves five observable slots for
        // the generated subclass.
        super(obj, view, 5);
        this.mboundView1 = imageView;
        this.mboundView3 = imageView2;
    }

    public abstract void setViewModel(PopupViewModel state);
}
