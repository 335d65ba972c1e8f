/*
 * Abstract data-binding base that holds a TimeoutSection observer and a TimeoutViewModel, reserves
 * 3 observable-field slots, and leaves setTimeout to subclasses.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TimeoutBindingBase extends ViewDataBinding {
    public final TimeoutSection observer;
    protected TimeoutViewModel timeout;

    protected TimeoutBindingBase(Object obj, View view, TimeoutSection section) {
        super(obj, view, 3);
        this.observer = section;
    }

    public abstract void setTimeout(TimeoutViewModel timeout);
}
