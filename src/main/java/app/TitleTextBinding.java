package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a title text row: the title the implementation shows in its link-clickable text
 * view. It observes no fields.
 */
public abstract class TitleTextBinding extends ViewDataBinding {
    protected CharSequence title;

    protected TitleTextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void write(CharSequence title);
}
