/*
 * Abstract button whose enabled state follows whether the helper from createHelper can show the
 * current share payload. Clicking it runs any external click listener first, then asks the helper
 * to show the stored payload. Subclasses supply the helper, and the request code is fixed at
 * construction.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseToggleView extends BaseButton {
    public int state = 0;
    SharePayload selectedValue;
    private boolean updating = false;

    protected abstract ContentDialog<SharePayload, ShareOutcome.Result> createHelper();

    protected BaseToggleView(Context context, AttributeSet attributeSet, int i, String str, String str2) {
        super(context, attributeSet, i, str, str2);
        // In the layout editor preview the request code is 0; otherwise the subclass default is
        // stored and later returned by getRequestCode.
        this.state = isInEditMode() ? 0 : getDefaultRequestCode();
        // Starts disabled until setShareContent supplies a payload the helper accepts; setEnabled
        // raises the updating flag, so it is cleared right after.
        setEnabled(false);
        this.updating = false;
    }

    public void setShareContent(SharePayload sharePayload) {
        this.selectedValue = sharePayload;
        // If setEnabled was called from outside since the last reset, the flag is still set and
        // the payload is stored without a re-check; otherwise the button is enabled per the helper
        // and the flag is cleared again.
        if (!this.updating) {
            setEnabled(createHelper().canShow(this.selectedValue));
            this.updating = false;
        }
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        // Every enable change sets this flag, including the one made by setShareContent.
        this.updating = true;
    }

    @Override
    public final int getRequestCode() {
        return this.state;
    }

    @Override
    public final void configureButton(Context context, AttributeSet attributeSet, int i, int i2) {
        super.configureButton(context, attributeSet, i, i2);
        // The listener runs the external listener, then shows the selected payload, even if no
        // payload has been set.
        this.internalClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (BaseToggleView.this.clickListener != null) {
                    BaseToggleView.this.clickListener.onClick(view);
                }
                BaseToggleView.this.createHelper().show(BaseToggleView.this.selectedValue);
            }
        };
    }
}
