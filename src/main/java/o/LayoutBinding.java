package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final GravityBinding gravity;

    /**
     * Keeps the gravity binding, which is shared by every generated subclass.
     */
    protected LayoutBinding(Object obj, View view, GravityBinding gravityBinding) {
        super(obj, view, 0);
        this.gravity = gravityBinding;
    }
}
