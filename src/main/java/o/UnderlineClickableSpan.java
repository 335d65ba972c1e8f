/*
 * Span that underlines the text it covers; its click handler does nothing, so taps are left to the
 * view's own listener.
 */
package o;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class UnderlineClickableSpan extends ClickableSpan {

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }

    @Override
    public final void onClick(View widget) {
    }
}
