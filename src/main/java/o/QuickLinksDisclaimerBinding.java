package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the quick links popup's disclaimer row (ObserverResourceWrapper's first row):
 * write is its root view, write(CharSequence) sets the disclaimer it shows.
 */
public abstract class QuickLinksDisclaimerBinding extends ViewDataBinding {
    public final View write;

    protected QuickLinksDisclaimerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.write = root;
    }

    public abstract void write(CharSequence disclaimer);
}
