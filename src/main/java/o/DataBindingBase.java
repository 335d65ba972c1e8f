package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ProgrammeItem;

/**
 * Binding base for a programme card image: the image view and the ProgrammeItem bound to it.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    protected ProgrammeItem model;

    protected DataBindingBase(Object bindingComponent, View root, ImageView imageView) {
        // No observable fields are registered.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setModel(ProgrammeItem model);
}
