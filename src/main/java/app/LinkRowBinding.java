/*
 * Abstract data binding for a row that holds one LinkTextView, with a settable TimeoutModel
 * variable.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.LinkTextView;

public abstract class LinkRowBinding extends ViewDataBinding {
    protected TimeoutModel timeoutObserver;
    public final LinkTextView skipLastObserver;

    protected LinkRowBinding(Object userData, View root, LinkTextView skipLastObserver) {
        // Zero local field observers, so this binding tracks no observable fields.
        super(userData, root, 0);
        this.skipLastObserver = skipLastObserver;
    }

    public abstract void setTimeoutObserver(TimeoutModel timeoutObserver);
}
