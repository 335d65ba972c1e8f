/*
 * Abstract data binding that holds one QuickLinks.Item; subclasses implement setItem to store it
 * and refresh the views, and the 0 passed up tracks no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QuickLinkRowBinding extends ViewDataBinding {
    protected QuickLinks.Item item;

    protected QuickLinkRowBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(QuickLinks.Item item);
}
