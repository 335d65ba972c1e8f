/*
 * Turns the word "Definitions" in the form's agreement text into a link. A tap shows the
 * fragment's definitionsDialog, and the link is drawn in a fixed opaque color.
 */
package o;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class DefinitionsLinkSpan extends ClickableSpan {
    private FinancialConsentFragment fragment;

    DefinitionsLinkSpan(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.definitionsDialog.show();
    }

    /**
     * Calling super first keeps the default link styling, such as the underline, and setColor then
     * overrides only the color.
     */
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        fragment.getResources();
        textPaint.setColor(0xFF1E88E5);
    }
}
