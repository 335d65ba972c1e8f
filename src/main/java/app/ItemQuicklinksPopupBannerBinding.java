/*
 * Shows the quick links popup's disclaimer: the layout's root view is itself the text view, and
 * text reaches it only through write, since the binding holds no variables and runs no bindings.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** The quick links popup's disclaimer row (layout item_quicklinks_popup_banner): the disclaimer text. */
public final class ItemQuicklinksPopupBannerBinding extends o.QuickLinksDisclaimerBinding {
    private final TextView disclaimerText;

    public ItemQuicklinksPopupBannerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The cast throws ClassCastException if the layout's root is not a TextView.
        this.disclaimerText = (TextView) root;
    }

    @Override
    public void write(CharSequence disclaimer) {
        this.disclaimerText.setText(disclaimer);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
