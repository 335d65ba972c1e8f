/*
 * Base binding for a layout that declares no variables and tracks no observable fields.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    protected ItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
