/*
 * Abstract data-binding base with a root view only and no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    protected SimpleBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
