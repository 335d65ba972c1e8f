/*
 * Abstract data-binding base that holds a ConsumerSection controller and a ConsumerViewModel,
 * reserves 7 observable-field slots in ViewDataBinding, and leaves setConsumer to subclasses.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConsumerBindingBase extends ViewDataBinding {
    public final ConsumerSection controller;
    protected ConsumerViewModel consumer;

    protected ConsumerBindingBase(Object obj, View view, ConsumerSection section) {
        super(obj, view, 7);
        this.controller = section;
    }

    public abstract void setConsumer(ConsumerViewModel consumer);
}
