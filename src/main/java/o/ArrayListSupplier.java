package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ArrayListSupplier extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView imageView1;
    protected ParallelDoOnNextTry$ParallelDoOnNextSubscriber state;

    protected ArrayListSupplier(Object obj, View view, ImageView imageView, ImageView imageView2) {
        // The 5 is the observed local field count given to ViewDataBinding; subclasses handle
        // field ids 0 to 4.
        super(obj, view, 5);
        this.imageView = imageView;
        this.imageView1 = imageView2;
    }

    public abstract void setState(ParallelDoOnNextTry$ParallelDoOnNextSubscriber state);
}
