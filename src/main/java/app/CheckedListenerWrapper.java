package app;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * A switch's checked-change listener together with its two-way binding: the bound listener hears
 * the change first, then the binding copies the state into the view model.
 */
public final class CheckedListenerWrapper implements CompoundButton.OnCheckedChangeListener {
    private final CompoundButton.OnCheckedChangeListener listener;
    private final InverseBindingListener attrChange;

    public CheckedListenerWrapper(CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        this.listener = listener;
        this.attrChange = attrChange;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (listener != null) {
            listener.onCheckedChanged(button, checked);
        }
        attrChange.onChange();
    }
}
